/*
 * Creates PayoutSettingsViewModel objects for Dagger. The create method stores three Provider
 * objects once. Each later call to get asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class PayoutSettingsViewModel_Factory implements Factory<PayoutSettingsViewModel> {
  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private final Provider<DataStore> dataStoreProvider;

  private PayoutSettingsViewModel_Factory(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<DataStore> dataStoreProvider) {
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PayoutSettingsViewModel get() {
    // The providers are asked in constructor-argument order. Whether each one returns a shared
    // object or a new one depends on that provider's own scope, not on this factory.
    return newInstance(settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get(), dataStoreProvider.get());
  }

  public static PayoutSettingsViewModel_Factory create(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider,
      Provider<DataStore> dataStoreProvider) {
    return new PayoutSettingsViewModel_Factory(settingsRemoteStorageProvider, settingsLocalRepositoryProvider, dataStoreProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static PayoutSettingsViewModel newInstance(
      SettingsRemoteStorage settingsRemoteStorage, SettingsLocalRepository settingsLocalRepository,
      DataStore dataStore) {
    return new PayoutSettingsViewModel(settingsRemoteStorage, settingsLocalRepository, dataStore);
  }
}

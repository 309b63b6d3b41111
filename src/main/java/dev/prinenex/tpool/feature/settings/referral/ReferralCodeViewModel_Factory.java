/*
 * Builds ReferralCodeViewModel objects for Dagger from providers of its three dependencies. create
 * stores the providers. Each get call pulls one value from each provider in turn and passes them
 * to newInstance, which calls the constructor. Nothing is cached here, so every get yields a new
 * view model, and any sharing of a dependency depends on how its provider is scoped.
 */
package dev.prinenex.tpool.feature.settings.referral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class ReferralCodeViewModel_Factory implements Factory<ReferralCodeViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  /**
   * Only providers are kept, not resolved objects, so no dependency is built until get runs. The
   * constructor is private, so callers go through create.
   */
  private ReferralCodeViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public ReferralCodeViewModel get() {
    // Values are read as dataStore, settingsRemoteStorage, then settingsLocalRepository, which is
    // the constructor's parameter order.
    return newInstance(dataStoreProvider.get(), settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static ReferralCodeViewModel_Factory create(
      Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new ReferralCodeViewModel_Factory(dataStoreProvider, settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without wrapping them
   * in providers.
   */
  public static ReferralCodeViewModel newInstance(DataStore dataStore,
      SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new ReferralCodeViewModel(dataStore, settingsRemoteStorage, settingsLocalRepository);
  }
}

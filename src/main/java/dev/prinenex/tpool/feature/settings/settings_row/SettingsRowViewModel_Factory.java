/*
 * Builds SettingsRowViewModel objects for Dagger from providers of a DataStore, a
 * SettingsRemoteStorage and a SettingsLocalRepository. create stores the providers. Each get call
 * resolves all three and passes them to newInstance, which calls the constructor. The factory
 * keeps no instance, so each get returns a new view model, and any shared dependency comes from
 * its provider's scope.
 */
package dev.prinenex.tpool.feature.settings.settings_row;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class SettingsRowViewModel_Factory implements Factory<SettingsRowViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  /**
   * Only providers are held, so no dependency is constructed until get runs. The constructor is
   * private, so callers go through create.
   */
  private SettingsRowViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public SettingsRowViewModel get() {
    // Values are read as dataStore, settingsRemoteStorage, then settingsLocalRepository, matching
    // the constructor's parameter order.
    return newInstance(dataStoreProvider.get(), settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static SettingsRowViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new SettingsRowViewModel_Factory(dataStoreProvider, settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Allows building the view model directly from ready dependencies, with no providers involved.
   */
  public static SettingsRowViewModel newInstance(DataStore dataStore,
      SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new SettingsRowViewModel(dataStore, settingsRemoteStorage, settingsLocalRepository);
  }
}

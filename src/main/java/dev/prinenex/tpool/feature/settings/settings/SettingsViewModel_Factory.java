/*
 * Builds SettingsViewModel objects for Dagger from a DataStore provider and an
 * AuthorizationRemoteStorage provider. create stores both providers. Each get call resolves both
 * and passes them to newInstance, which calls the constructor. No instance is cached, so repeated
 * get calls produce distinct view models.
 */
package dev.prinenex.tpool.feature.settings.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider;

  /**
   * The constructor is private, so callers go through create, and the providers stay unresolved
   * until get runs.
   */
  private SettingsViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.authorizationRemoteStorageProvider = authorizationRemoteStorageProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are resolved on every call, in the constructor's parameter order. Each view model
    // therefore receives whatever instance the provider's scope yields at that moment.
    return newInstance(dataStoreProvider.get(), authorizationRemoteStorageProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider) {
    return new SettingsViewModel_Factory(dataStoreProvider, authorizationRemoteStorageProvider);
  }

  public static SettingsViewModel newInstance(DataStore dataStore,
      AuthorizationRemoteStorage authorizationRemoteStorage) {
    return new SettingsViewModel(dataStore, authorizationRemoteStorage);
  }
}

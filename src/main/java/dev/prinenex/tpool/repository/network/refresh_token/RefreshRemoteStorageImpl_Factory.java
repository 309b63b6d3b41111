/*
 * Supplies RefreshRemoteStorageImpl objects whose two dependencies, a DataStore and a
 * RefreshApiService, are both passed through the constructor. Unlike the remote-storage factories
 * in the other packages, get() performs no field injection afterwards. Each get() reads both
 * providers and builds a new instance.
 */
package dev.prinenex.tpool.repository.network.refresh_token;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class RefreshRemoteStorageImpl_Factory implements Factory<RefreshRemoteStorageImpl> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<RefreshApiService> apiServiceProvider;

  private RefreshRemoteStorageImpl_Factory(Provider<DataStore> dataStoreProvider,
      Provider<RefreshApiService> apiServiceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RefreshRemoteStorageImpl get() {
    // Providers are read in argument order, the data store first and then the api service.
    return newInstance(dataStoreProvider.get(), apiServiceProvider.get());
  }

  public static RefreshRemoteStorageImpl_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<RefreshApiService> apiServiceProvider) {
    return new RefreshRemoteStorageImpl_Factory(dataStoreProvider, apiServiceProvider);
  }

  /**
   * Needs no injection step afterwards, since every dependency this factory handles goes through
   * the constructor.
   */
  public static RefreshRemoteStorageImpl newInstance(DataStore dataStore,
      RefreshApiService apiService) {
    return new RefreshRemoteStorageImpl(dataStore, apiService);
  }
}

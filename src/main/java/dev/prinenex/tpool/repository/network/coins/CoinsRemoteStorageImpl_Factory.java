/*
 * Creates CoinsRemoteStorageImpl objects for Dagger. The coins API service goes into the
 * constructor, and afterwards the application context and the refresh remote storage are set as
 * fields through the shared NoAuthorization and RefreshToken injectors. The create method only
 * stores the providers; get resolves all three and runs both stages.
 */
package dev.prinenex.tpool.repository.network.coins;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class CoinsRemoteStorageImpl_Factory implements Factory<CoinsRemoteStorageImpl> {
  private final Provider<CoinsApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private CoinsRemoteStorageImpl_Factory(Provider<CoinsApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  /**
   * The constructor runs first, then the context, then the refresh storage, so neither field is
   * available inside the constructor. Every call yields a new instance.
   */
  @Override
  public CoinsRemoteStorageImpl get() {
    CoinsRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  public static CoinsRemoteStorageImpl_Factory create(Provider<CoinsApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new CoinsRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * Performs only the constructor stage; the returned object still lacks its context and refresh
   * storage until they are injected.
   */
  public static CoinsRemoteStorageImpl newInstance(CoinsApiService apiService) {
    return new CoinsRemoteStorageImpl(apiService);
  }
}

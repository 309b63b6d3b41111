/*
 * Builds ready-to-use CommonRemoteStorageImpl objects in two steps. get() first constructs the
 * object with the api service. It then sets the application context through
 * NoAuthorization_MembersInjector and the refresh storage through RefreshToken_MembersInjector.
 * Each get() call reads all three providers and returns a new CommonRemoteStorageImpl.
 * Construction comes before field injection, so the constructor runs while those two fields are
 * still unset.
 */
package dev.prinenex.tpool.repository.network.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class CommonRemoteStorageImpl_Factory implements Factory<CommonRemoteStorageImpl> {
  /**
   * Read only for the constructor argument. The other two providers feed the field injection that
   * follows construction.
   */
  private final Provider<CommonApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  /**
   * Private, so the only way to get a factory is through create.
   */
  private CommonRemoteStorageImpl_Factory(Provider<CommonApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public CommonRemoteStorageImpl get() {
    CommonRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    // Runs after the constructor has returned. The context is assigned first and the refresh
    // storage second, the same order the members injector uses.
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. They are first read when get() runs.
   */
  public static CommonRemoteStorageImpl_Factory create(
      Provider<CommonApiService> apiServiceProvider, Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new CommonRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * Runs only the constructor, so the caller must still inject applicationContext and
   * refreshRemoteStorage, for example through CommonRemoteStorageImpl_MembersInjector.
   */
  public static CommonRemoteStorageImpl newInstance(CommonApiService apiService) {
    return new CommonRemoteStorageImpl(apiService);
  }
}

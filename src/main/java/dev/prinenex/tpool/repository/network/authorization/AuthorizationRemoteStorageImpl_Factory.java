/*
 * Creates AuthorizationRemoteStorageImpl objects for Dagger in two stages. First the constructor
 * receives the authorization API service. Then the application context and the refresh remote
 * storage are set as fields through the NoAuthorization and RefreshToken injectors. The create
 * method stores the three providers, get resolves them and runs both stages, and newInstance
 * performs only the constructor stage.
 */
package dev.prinenex.tpool.repository.network.authorization;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class AuthorizationRemoteStorageImpl_Factory implements Factory<AuthorizationRemoteStorageImpl> {
  private final Provider<AuthorizationApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private AuthorizationRemoteStorageImpl_Factory(
      Provider<AuthorizationApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  /**
   * The context is set before the refresh storage, and both only after the constructor returns, so
   * the constructor cannot rely on either value. Each call returns a new instance.
   */
  @Override
  public AuthorizationRemoteStorageImpl get() {
    AuthorizationRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  public static AuthorizationRemoteStorageImpl_Factory create(
      Provider<AuthorizationApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new AuthorizationRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * Returns an object whose context and refresh storage have not been injected yet; callers must
   * supply them, for example through the matching members injector.
   */
  public static AuthorizationRemoteStorageImpl newInstance(AuthorizationApiService apiService) {
    return new AuthorizationRemoteStorageImpl(apiService);
  }
}

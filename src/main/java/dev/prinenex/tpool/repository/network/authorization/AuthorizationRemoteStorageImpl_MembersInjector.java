/*
 * Fills the two injected fields of an existing AuthorizationRemoteStorageImpl: the application
 * context, through the NoAuthorization injector, and the refresh remote storage, through the
 * RefreshToken injector. It repeats the field steps of the factory's get but leaves construction
 * to the caller. If the injected fields change, both classes must change together.
 */
package dev.prinenex.tpool.repository.network.authorization;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class AuthorizationRemoteStorageImpl_MembersInjector implements MembersInjector<AuthorizationRemoteStorageImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private AuthorizationRemoteStorageImpl_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  /**
   * Resolves each provider at the moment of injection, so a second call replaces both fields with
   * whatever the providers return then.
   */
  @Override
  public void injectMembers(AuthorizationRemoteStorageImpl instance) {
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
  }

  public static MembersInjector<AuthorizationRemoteStorageImpl> create(
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new AuthorizationRemoteStorageImpl_MembersInjector(applicationContextProvider, refreshRemoteStorageProvider);
  }
}

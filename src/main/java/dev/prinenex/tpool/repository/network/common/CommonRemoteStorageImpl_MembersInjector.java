/*
 * Fills the two injectable fields of a CommonRemoteStorageImpl that already exists. The
 * application context goes in through NoAuthorization_MembersInjector and the refresh storage
 * through RefreshToken_MembersInjector. It repeats the field step of the factory's get() but
 * leaves construction to the caller, which fits objects built with newInstance.
 */
package dev.prinenex.tpool.repository.network.common;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class CommonRemoteStorageImpl_MembersInjector implements MembersInjector<CommonRemoteStorageImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private CommonRemoteStorageImpl_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public void injectMembers(CommonRemoteStorageImpl instance) {
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<CommonRemoteStorageImpl> create(
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new CommonRemoteStorageImpl_MembersInjector(applicationContextProvider, refreshRemoteStorageProvider);
  }
}

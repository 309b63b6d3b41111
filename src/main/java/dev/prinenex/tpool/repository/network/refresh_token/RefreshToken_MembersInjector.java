/*
 * Injects the fields of RefreshToken: the application context through
 * NoAuthorization_MembersInjector, then its own refreshRemoteStorage field. Its static
 * injectRefreshRemoteStorage is the shared setter that the Common, Income and Notification
 * factories and injectors all call. Those calls compile only because their targets are accepted as
 * RefreshToken instances.
 */
package dev.prinenex.tpool.repository.network.refresh_token;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;

public final class RefreshToken_MembersInjector implements MembersInjector<RefreshToken> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private RefreshToken_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public void injectMembers(RefreshToken instance) {
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    // Context is set before the refresh storage, the same order the factories and injectors for
    // the subtypes use.
    injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
  }

  public static MembersInjector<RefreshToken> create(Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new RefreshToken_MembersInjector(applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * Writes the field directly, so refreshRemoteStorage must be visible from this package. A null
   * argument is stored as null, and each later call replaces the earlier value.
   */
  public static void injectRefreshRemoteStorage(RefreshToken instance,
      RefreshRemoteStorage refreshRemoteStorage) {
    instance.refreshRemoteStorage = refreshRemoteStorage;
  }
}

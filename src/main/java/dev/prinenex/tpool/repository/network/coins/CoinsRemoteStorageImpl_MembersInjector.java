/*
 * Fills the application context and the refresh remote storage on a CoinsRemoteStorageImpl that
 * already exists, using the same two shared injectors as the coins factory. It repeats the
 * factory's field steps without constructing anything, so it fits objects built through
 * newInstance or elsewhere. Both classes must be kept in step when the injected fields change.
 */
package dev.prinenex.tpool.repository.network.coins;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class CoinsRemoteStorageImpl_MembersInjector implements MembersInjector<CoinsRemoteStorageImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private CoinsRemoteStorageImpl_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  /**
   * Sets the context first and the refresh storage second, fetching each from its provider on
   * every call, so repeated injection overwrites both fields.
   */
  @Override
  public void injectMembers(CoinsRemoteStorageImpl instance) {
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
  }

  public static MembersInjector<CoinsRemoteStorageImpl> create(
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new CoinsRemoteStorageImpl_MembersInjector(applicationContextProvider, refreshRemoteStorageProvider);
  }
}

/*
 * Fills the application Context and RefreshRemoteStorage of a SettingsRemoteStorageImpl that
 * already exists, without constructing it. It uses the same two helpers in the same order as
 * SettingsRemoteStorageImpl_Factory.get(). The providers are captured once by create() and read on
 * every injectMembers call.
 */
package dev.prinenex.tpool.repository.network.settings;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class SettingsRemoteStorageImpl_MembersInjector implements MembersInjector<SettingsRemoteStorageImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private SettingsRemoteStorageImpl_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public void injectMembers(SettingsRemoteStorageImpl instance) {
    // Each call reads both providers again and runs both helpers again, so injecting the same
    // instance twice hands it a second round of values.
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
  }

  /**
   * This returns the MembersInjector interface rather than the concrete class. With the
   * constructor private, it is the only way to get an injector.
   */
  public static MembersInjector<SettingsRemoteStorageImpl> create(
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new SettingsRemoteStorageImpl_MembersInjector(applicationContextProvider, refreshRemoteStorageProvider);
  }
}

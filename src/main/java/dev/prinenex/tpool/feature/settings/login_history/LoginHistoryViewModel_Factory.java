/*
 * Builds LoginHistoryViewModel for Dagger from one SettingsRemoteStorage provider: create wraps
 * it, get reads it on each call and passes the value to newInstance. Nothing is cached, so each
 * get returns a new view model.
 */
package dev.prinenex.tpool.feature.settings.login_history;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class LoginHistoryViewModel_Factory implements Factory<LoginHistoryViewModel> {
  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private LoginHistoryViewModel_Factory(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
  }

  @Override
  public LoginHistoryViewModel get() {
    return newInstance(settingsRemoteStorageProvider.get());
  }

  public static LoginHistoryViewModel_Factory create(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    return new LoginHistoryViewModel_Factory(settingsRemoteStorageProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the storage object.
   */
  public static LoginHistoryViewModel newInstance(SettingsRemoteStorage settingsRemoteStorage) {
    return new LoginHistoryViewModel(settingsRemoteStorage);
  }
}

/*
 * Builds SettingsRemoteStorageImpl objects for Dagger. get() constructs one around a
 * SettingsApiService, then hands it to the NoAuthorization and RefreshToken injector helpers to
 * set its application Context and its RefreshRemoteStorage. The three providers are fixed when
 * create() runs and are asked again on every get(), so each call yields a new instance wired with
 * whatever the providers return at that moment.
 */
package dev.prinenex.tpool.repository.network.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class SettingsRemoteStorageImpl_Factory
    implements Factory<SettingsRemoteStorageImpl> {
  private final Provider<SettingsApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private SettingsRemoteStorageImpl_Factory(
      Provider<SettingsApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public SettingsRemoteStorageImpl get() {
    // The constructor runs before either injected field is set, so constructor code cannot rely on
    // the context or the refresh storage.
    SettingsRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static SettingsRemoteStorageImpl_Factory create(
      Provider<SettingsApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new SettingsRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * This only calls the constructor: the returned object has neither the context nor the refresh
   * storage set until something, such as the members injector, fills them in.
   */
  public static SettingsRemoteStorageImpl newInstance(SettingsApiService apiService) {
    return new SettingsRemoteStorageImpl(apiService);
  }
}

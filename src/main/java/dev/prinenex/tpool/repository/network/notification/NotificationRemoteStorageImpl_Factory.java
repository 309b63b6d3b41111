/*
 * Produces NotificationRemoteStorageImpl objects by constructing each with a notification api
 * service, then filling the application context and refresh storage fields. The fields are filled
 * through the static injectors of NoAuthorization and RefreshToken. All three providers are
 * queried on every get(), and a new NotificationRemoteStorageImpl is returned each time. Because
 * injection follows construction, the constructor body runs before the context or refresh storage
 * are available.
 */
package dev.prinenex.tpool.repository.network.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class NotificationRemoteStorageImpl_Factory implements Factory<NotificationRemoteStorageImpl> {
  /**
   * Supplies only the constructor argument. The remaining providers serve post-construction
   * injection.
   */
  private final Provider<NotificationApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  /**
   * Private. Callers obtain a factory through create.
   */
  private NotificationRemoteStorageImpl_Factory(
      Provider<NotificationApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public NotificationRemoteStorageImpl get() {
    NotificationRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    // Assigns the context, then the refresh storage, both after the constructor has completed.
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  /**
   * Holds the providers without reading them. Resolution is deferred to get().
   */
  public static NotificationRemoteStorageImpl_Factory create(
      Provider<NotificationApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new NotificationRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * Constructor-only path. The resulting object still needs its context and refresh storage
   * injected, for instance by NotificationRemoteStorageImpl_MembersInjector.
   */
  public static NotificationRemoteStorageImpl newInstance(NotificationApiService apiService) {
    return new NotificationRemoteStorageImpl(apiService);
  }
}

/*
 * Builds WorkersRemoteStorageImpl objects for Dagger. get() constructs one from a
 * WorkersApiService, then sets its application Context and its RefreshRemoteStorage through the
 * NoAuthorization and RefreshToken injector helpers. The providers are stored by create() and read
 * on every get(), so each call returns a separate, fully wired instance.
 */
package dev.prinenex.tpool.repository.network.workers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class WorkersRemoteStorageImpl_Factory implements Factory<WorkersRemoteStorageImpl> {
  private final Provider<WorkersApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  private WorkersRemoteStorageImpl_Factory(Provider<WorkersApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public WorkersRemoteStorageImpl get() {
    // Construction comes first and field injection second, so the constructor sees only the api
    // service and not the context or the refresh storage.
    WorkersRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this static method is the only way to make the factory.
   */
  public static WorkersRemoteStorageImpl_Factory create(
      Provider<WorkersApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new WorkersRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * This runs only the constructor: the context and refresh storage stay unset until a caller
   * injects them, for example through WorkersRemoteStorageImpl_MembersInjector.
   */
  public static WorkersRemoteStorageImpl newInstance(WorkersApiService workersApiService) {
    return new WorkersRemoteStorageImpl(workersApiService);
  }
}

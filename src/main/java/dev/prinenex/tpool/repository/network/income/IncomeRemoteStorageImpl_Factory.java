/*
 * Builds complete IncomeRemoteStorageImpl objects. get() constructs one with the income api
 * service, then sets the inherited application context and refresh storage fields through the two
 * shared static injectors. Every get() call reads all three providers afresh and creates a new
 * IncomeRemoteStorageImpl. The constructor therefore cannot see the context or refresh storage,
 * since those are assigned after it finishes.
 */
package dev.prinenex.tpool.repository.network.income;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.base.NoAuthorization_MembersInjector;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshRemoteStorage;
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken_MembersInjector;

public final class IncomeRemoteStorageImpl_Factory implements Factory<IncomeRemoteStorageImpl> {
  /**
   * Used solely for the constructor argument in get().
   */
  private final Provider<IncomeApiService> apiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<RefreshRemoteStorage> refreshRemoteStorageProvider;

  /**
   * Private, so instances come only from create.
   */
  private IncomeRemoteStorageImpl_Factory(Provider<IncomeApiService> apiServiceProvider,
      Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.refreshRemoteStorageProvider = refreshRemoteStorageProvider;
  }

  @Override
  public IncomeRemoteStorageImpl get() {
    IncomeRemoteStorageImpl instance = newInstance(apiServiceProvider.get());
    // Field injection starts here, after construction: context first, then the refresh storage.
    NoAuthorization_MembersInjector.injectApplicationContext(instance, applicationContextProvider.get());
    RefreshToken_MembersInjector.injectRefreshRemoteStorage(instance, refreshRemoteStorageProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unread until get() is called.
   */
  public static IncomeRemoteStorageImpl_Factory create(
      Provider<IncomeApiService> apiServiceProvider, Provider<Context> applicationContextProvider,
      Provider<RefreshRemoteStorage> refreshRemoteStorageProvider) {
    return new IncomeRemoteStorageImpl_Factory(apiServiceProvider, applicationContextProvider, refreshRemoteStorageProvider);
  }

  /**
   * Returns an object without its injected fields. Pair it with
   * IncomeRemoteStorageImpl_MembersInjector or set those fields another way.
   */
  public static IncomeRemoteStorageImpl newInstance(IncomeApiService apiService) {
    return new IncomeRemoteStorageImpl(apiService);
  }
}

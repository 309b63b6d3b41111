/*
 * Produces a RefreshApiService for injection by resolving a Retrofit from its provider and passing
 * it to RetrofitModule.provideRefreshApiService. The static helper rejects a null return with a
 * NullPointerException, so a missing service fails at injection time. No result is cached, so each
 * get() repeats the lookup and the module call.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.refresh_token.RefreshApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link RefreshApiService} instance.
 */
public final class RetrofitModule_ProvideRefreshApiServiceFactory implements Factory<RefreshApiService> {

  private final RetrofitModule module;
  /**
   * Source of the Retrofit argument, queried on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideRefreshApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshApiService get() {
      return provideRefreshApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRefreshApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRefreshApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is at hand.
   */
  public static RefreshApiService provideRefreshApiService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshApiService(retrofit));
  }
}

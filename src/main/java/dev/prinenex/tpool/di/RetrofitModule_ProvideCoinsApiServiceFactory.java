/*
 * Produces a CoinsApiService for injection by resolving a Retrofit from its provider and passing
 * it to RetrofitModule.provideCoinsApiService. The static helper checks that the module returned a
 * non-null service and throws a NullPointerException otherwise. The factory holds no result, so
 * each get() repeats both steps.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.coins.CoinsApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link CoinsApiService} instance.
 */
public final class RetrofitModule_ProvideCoinsApiServiceFactory implements Factory<CoinsApiService> {

  private final RetrofitModule module;
  /**
   * Source of the Retrofit argument, queried on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideCoinsApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinsApiService get() {
      return provideCoinsApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCoinsApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCoinsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit.
   */
  public static CoinsApiService provideCoinsApiService(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoinsApiService(retrofit));
  }
}

/*
 * Supplies an IncomeApiService for injection by passing a Retrofit from its provider to
 * RetrofitModule.provideIncomeApiService. The static helper wraps that call in a non-null check,
 * failing with a NullPointerException on null. Because the factory stores nothing, every get()
 * resolves Retrofit and runs the module method again.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.income.IncomeApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link IncomeApiService} instance.
 */
public final class RetrofitModule_ProvideIncomeApiServiceFactory implements Factory<IncomeApiService> {

  private final RetrofitModule module;
  /**
   * Provider of the Retrofit argument, resolved on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideIncomeApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomeApiService get() {
      return provideIncomeApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideIncomeApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideIncomeApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers already holding a Retrofit.
   */
  public static IncomeApiService provideIncomeApiService(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncomeApiService(retrofit));
  }
}

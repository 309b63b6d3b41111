/*
 * Builds a CommonApiService for injection from a Retrofit instance taken from its provider. The
 * Retrofit is handed to RetrofitModule.provideCommonApiService, and the static helper throws a
 * NullPointerException if that returns null. No instance is kept, so each get() resolves Retrofit
 * and calls the module anew.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.common.CommonApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link CommonApiService} instance.
 */
public final class RetrofitModule_ProvideCommonApiServiceFactory implements Factory<CommonApiService> {

  private final RetrofitModule module;
  /**
   * Supplies the Retrofit used to build the service, once per get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideCommonApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
      return provideCommonApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCommonApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCommonApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with a module and a Retrofit, without a factory instance.
   */
  public static CommonApiService provideCommonApiService(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApiService(retrofit));
  }
}

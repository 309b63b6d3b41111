/*
 * Creates an AuthorizationApiService for injection from a Retrofit instance. get() first resolves
 * the Retrofit from its provider, then passes it to RetrofitModule.provideAuthorizationApiService
 * through the static helper. The helper rejects a null result with a NullPointerException. Nothing
 * is cached here, so each get() resolves Retrofit and calls the module method again.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link AuthorizationApiService} instance.
 */
public final class RetrofitModule_ProvideAuthorizationApiServiceFactory implements Factory<AuthorizationApiService> {

  private final RetrofitModule module;
  /**
   * Supplies the Retrofit instance the service is built from.
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideAuthorizationApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationApiService get() {
      return provideAuthorizationApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAuthorizationApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAuthorizationApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Works without a factory instance when a Retrofit is already available.
   */
  public static AuthorizationApiService provideAuthorizationApiService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationApiService(retrofit));
  }
}

/*
 * Supplies a SettingsApiService for injection from a Retrofit instance. get() takes the Retrofit
 * from its provider and hands it to RetrofitModule.provideSettingsApiService through the static
 * helper. The helper throws a NullPointerException if the module returns null. The factory stores
 * nothing, so every get() resolves Retrofit and calls the module again.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link SettingsApiService} instance.
 */
public final class RetrofitModule_ProvideSettingsApiServiceFactory implements Factory<SettingsApiService> {

  private final RetrofitModule module;
  /**
   * Provider of the Retrofit the service is built from, resolved per get().
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideSettingsApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApiService get() {
      return provideSettingsApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideSettingsApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideSettingsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; no factory instance needed.
   */
  public static SettingsApiService provideSettingsApiService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApiService(retrofit));
  }
}

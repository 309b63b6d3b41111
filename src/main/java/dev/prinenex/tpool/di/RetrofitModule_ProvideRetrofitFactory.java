/*
 * Dagger factory that supplies Retrofit by calling RetrofitModule.provideRetrofit with an
 * OkHttpClient taken from its provider on each get. create pairs the module with that provider,
 * and the static provideRetrofit can also be called directly; it passes the module's result
 * through checkNotNullFromProvides, which rejects a null.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link Retrofit} instance.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {

  private final RetrofitModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from its provider on every call, and this factory keeps no Retrofit of
    // its own.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}

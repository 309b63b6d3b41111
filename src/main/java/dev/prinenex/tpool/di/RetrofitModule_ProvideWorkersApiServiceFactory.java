/*
 * Supplies WorkersApiService to Dagger through RetrofitModule.provideWorkersApiService. create
 * only stores the module and a Retrofit provider, and each get call pulls a Retrofit at that
 * moment and passes it to the static helper.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.workers.WorkersApiService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideWorkersApiServiceFactory implements Factory<WorkersApiService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideWorkersApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkersApiService get() {
    // Retrofit is resolved here on every call, not in the constructor, so the provider decides
    // whether instances are shared.
    return provideWorkersApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideWorkersApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideWorkersApiServiceFactory(module, retrofitProvider);
  }

  public static WorkersApiService provideWorkersApiService(RetrofitModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkersApiService(retrofit));
  }
}

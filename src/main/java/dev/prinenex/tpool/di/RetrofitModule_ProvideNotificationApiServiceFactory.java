/*
 * Creates a NotificationApiService for injection from a Retrofit instance. get() resolves the
 * Retrofit from its provider and passes it to RetrofitModule.provideNotificationApiService through
 * the static helper. The helper throws a NullPointerException if the module returns null. The
 * factory caches no result, so each get() repeats the provider lookup and the module call.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.notification.NotificationApiService;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for injecting a {@link NotificationApiService} instance.
 */
public final class RetrofitModule_ProvideNotificationApiServiceFactory implements Factory<NotificationApiService> {

  private final RetrofitModule module;
  /**
   * Supplies the Retrofit the service is created from.
   */
  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideNotificationApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApiService get() {
      return provideNotificationApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideNotificationApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideNotificationApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance when a Retrofit is already available.
   */
  public static NotificationApiService provideNotificationApiService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApiService(retrofit));
  }
}

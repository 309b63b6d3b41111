/*
 * Fills an App instance's workerFactory field. create stores a provider, and each injectMembers
 * call pulls one HiltWorkerFactory from it and passes it to the static injectWorkerFactory.
 */
package dev.prinenex.tpool;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new App_MembersInjector(workerFactoryProvider);
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

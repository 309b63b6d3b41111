/*
 * Provides a CommonLocalRepository by calling the argument-less
 * LocalRepositoryModule.commonLocalRepository. Each get() repeats that call, since the factory
 * keeps no result. The precondition check makes a null return fail with a NullPointerException at
 * injection time.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.prinenex.tpool.repository.network.common.CommonLocalRepository;

/**
 * A {@link Factory} for injecting a {@link CommonLocalRepository} instance.
 */
public final class LocalRepositoryModule_CommonLocalRepositoryFactory implements Factory<CommonLocalRepository> {

  /**
   * Holds the module that creates the repository; no providers are needed.
   */
  private final LocalRepositoryModule module;

  private LocalRepositoryModule_CommonLocalRepositoryFactory(LocalRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CommonLocalRepository get() {
      return commonLocalRepository(module);
  }

  public static LocalRepositoryModule_CommonLocalRepositoryFactory create(
      LocalRepositoryModule module) {
    return new LocalRepositoryModule_CommonLocalRepositoryFactory(module);
  }

  /**
   * Static form that needs only the module instance.
   */
  public static CommonLocalRepository commonLocalRepository(LocalRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.commonLocalRepository());
  }
}

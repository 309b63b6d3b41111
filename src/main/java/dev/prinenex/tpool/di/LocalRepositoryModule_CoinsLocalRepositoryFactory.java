/*
 * Supplies a CoinsLocalRepository by invoking LocalRepositoryModule.coinsLocalRepository, which
 * takes no arguments. No value is cached, so each get() runs the module method again. A null
 * return fails immediately with a NullPointerException instead of being injected.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository;

/**
 * A {@link Factory} for injecting a {@link CoinsLocalRepository} instance.
 */
public final class LocalRepositoryModule_CoinsLocalRepositoryFactory implements Factory<CoinsLocalRepository> {

  /**
   * Only dependency; the module method needs no other inputs.
   */
  private final LocalRepositoryModule module;

  private LocalRepositoryModule_CoinsLocalRepositoryFactory(LocalRepositoryModule module) {
    this.module = module;
  }

  @Override
  public CoinsLocalRepository get() {
      return coinsLocalRepository(module);
  }

  public static LocalRepositoryModule_CoinsLocalRepositoryFactory create(
      LocalRepositoryModule module) {
    return new LocalRepositoryModule_CoinsLocalRepositoryFactory(module);
  }

  /**
   * Callable without a factory instance when only the module is at hand.
   */
  public static CoinsLocalRepository coinsLocalRepository(LocalRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.coinsLocalRepository());
  }
}

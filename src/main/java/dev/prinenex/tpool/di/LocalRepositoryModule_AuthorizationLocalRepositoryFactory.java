/*
 * Supplies an AuthorizationLocalRepository by calling the no-argument
 * LocalRepositoryModule.authorizationLocalRepository. Because the module method needs no inputs,
 * the factory holds only the module. Every get() calls the module again, and the precondition
 * check turns a null result into a NullPointerException.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository;

/**
 * A {@link Factory} for injecting a {@link AuthorizationLocalRepository} instance.
 */
public final class LocalRepositoryModule_AuthorizationLocalRepositoryFactory implements Factory<AuthorizationLocalRepository> {

  /**
   * The module whose method creates the repository; it stays fixed for the factory's lifetime.
   */
  private final LocalRepositoryModule module;

  private LocalRepositoryModule_AuthorizationLocalRepositoryFactory(LocalRepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationLocalRepository get() {
      return authorizationLocalRepository(module);
  }

  public static LocalRepositoryModule_AuthorizationLocalRepositoryFactory create(
      LocalRepositoryModule module) {
    return new LocalRepositoryModule_AuthorizationLocalRepositoryFactory(module);
  }

  /**
   * Static form usable with just a module instance.
   */
  public static AuthorizationLocalRepository authorizationLocalRepository(
      LocalRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authorizationLocalRepository());
  }
}

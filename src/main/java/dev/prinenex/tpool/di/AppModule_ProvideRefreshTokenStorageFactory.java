/*
 * Supplies a RefreshToken by calling AppModule.provideRefreshTokenStorage, which takes no
 * arguments, so this factory needs no providers. Each get() calls the module method again, and a
 * null result raises a NullPointerException from the precondition check.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken;

/**
 * A {@link Factory} for injecting a {@link RefreshToken} instance.
 */
public final class AppModule_ProvideRefreshTokenStorageFactory implements Factory<RefreshToken> {

  private final AppModule module;

  /**
   * Private; obtain instances through create.
   */
  private AppModule_ProvideRefreshTokenStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RefreshToken get() {
      return provideRefreshTokenStorage(module);
  }

  public static AppModule_ProvideRefreshTokenStorageFactory create(AppModule module) {
    return new AppModule_ProvideRefreshTokenStorageFactory(module);
  }

  /**
   * Static form that needs only the module.
   */
  public static RefreshToken provideRefreshTokenStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenStorage());
  }
}

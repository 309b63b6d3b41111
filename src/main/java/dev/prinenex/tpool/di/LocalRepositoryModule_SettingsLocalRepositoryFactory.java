/*
 * Supplies a SettingsLocalRepository by calling LocalRepositoryModule.settingsLocalRepository with
 * no arguments. The factory caches nothing, so every get() asks the module again. A null result is
 * rejected by the precondition check with a NullPointerException.
 */
package dev.prinenex.tpool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

/**
 * A {@link Factory} for injecting a {@link SettingsLocalRepository} instance.
 */
public final class LocalRepositoryModule_SettingsLocalRepositoryFactory implements Factory<SettingsLocalRepository> {

  /**
   * Module instance whose no-argument method yields the repository.
   */
  private final LocalRepositoryModule module;

  private LocalRepositoryModule_SettingsLocalRepositoryFactory(LocalRepositoryModule module) {
    this.module = module;
  }

  @Override
  public SettingsLocalRepository get() {
      return settingsLocalRepository(module);
  }

  public static LocalRepositoryModule_SettingsLocalRepositoryFactory create(
      LocalRepositoryModule module) {
    return new LocalRepositoryModule_SettingsLocalRepositoryFactory(module);
  }

  /**
   * Static form usable without a factory; only the module is required.
   */
  public static SettingsLocalRepository settingsLocalRepository(LocalRepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.settingsLocalRepository());
  }
}

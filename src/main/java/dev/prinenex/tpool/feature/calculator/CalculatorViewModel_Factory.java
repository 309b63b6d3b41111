/*
 * Builds CalculatorViewModel instances for Dagger from two providers, one for CoinsRemoteStorage
 * and one for SettingsLocalRepository. create only stores the providers; get resolves both at call
 * time and passes them to newInstance, which runs the constructor, so every get call yields a new
 * view model.
 */
package dev.prinenex.tpool.feature.calculator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

public final class CalculatorViewModel_Factory implements Factory<CalculatorViewModel> {
  private final Provider<CoinsRemoteStorage> coinsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private CalculatorViewModel_Factory(Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.coinsRemoteStorageProvider = coinsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public CalculatorViewModel get() {
    // Coins storage is resolved before settings, matching the parameter order of newInstance and
    // the constructor.
    return newInstance(coinsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static CalculatorViewModel_Factory create(
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new CalculatorViewModel_Factory(coinsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved, bypassing the providers
   * entirely.
   */
  public static CalculatorViewModel newInstance(CoinsRemoteStorage coinsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new CalculatorViewModel(coinsRemoteStorage, settingsLocalRepository);
  }
}

/*
 * Builds StratumViewModel for Dagger from CoinsRemoteStorage and SettingsLocalRepository. create
 * keeps a provider for each dependency. Each get() draws one value from each provider, coin
 * storage first, and passes both to the static newInstance, which calls the constructor. Callers
 * that already hold both objects can call newInstance directly.
 */
package dev.prinenex.tpool.feature.stratums;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

public final class StratumViewModel_Factory implements Factory<StratumViewModel> {
  /**
   * Read on every get() together with the settings provider. Sharing of the returned objects is
   * left to the providers.
   */
  private final Provider<CoinsRemoteStorage> coinsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private StratumViewModel_Factory(Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.coinsRemoteStorageProvider = coinsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public StratumViewModel get() {
    // Each call yields a new StratumViewModel. The argument order matches newInstance and the
    // constructor: coin storage, then settings.
    return newInstance(coinsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static StratumViewModel_Factory create(
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new StratumViewModel_Factory(coinsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  public static StratumViewModel newInstance(CoinsRemoteStorage coinsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new StratumViewModel(coinsRemoteStorage, settingsLocalRepository);
  }
}

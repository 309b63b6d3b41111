/*
 * Builds DashboardViewModel instances for Dagger from four providers: DataStore,
 * CoinsRemoteStorage, WorkersRemoteStorage and SettingsLocalRepository. create only stores the
 * providers and does no resolving. Each get call resolves all four at that moment and hands them
 * to newInstance, which always constructs a new view model, so any sharing of dependencies is up
 * to the providers.
 */
package dev.prinenex.tpool.feature.dashboard;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<CoinsRemoteStorage> coinsRemoteStorageProvider;

  private final Provider<WorkersRemoteStorage> workerRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private DashboardViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<WorkersRemoteStorage> workerRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.coinsRemoteStorageProvider = coinsRemoteStorageProvider;
    this.workerRemoteStorageProvider = workerRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Providers are asked in constructor order: data store, coins storage, workers storage, then
    // settings. If one of them throws, no view model is built and the objects already resolved go
    // unused.
    return newInstance(dataStoreProvider.get(), coinsRemoteStorageProvider.get(), workerRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<WorkersRemoteStorage> workerRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new DashboardViewModel_Factory(dataStoreProvider, coinsRemoteStorageProvider, workerRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the four dependencies; it passes them to the
   * constructor in the order received.
   */
  public static DashboardViewModel newInstance(DataStore dataStore,
      CoinsRemoteStorage coinsRemoteStorage, WorkersRemoteStorage workersRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new DashboardViewModel(dataStore, coinsRemoteStorage, workersRemoteStorage, settingsLocalRepository);
  }
}

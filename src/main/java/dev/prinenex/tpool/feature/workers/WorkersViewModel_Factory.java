/*
 * Builds WorkersViewModel for Dagger from four dependencies: WorkersRemoteStorage, DataStore,
 * PreviewAnimationDataStore and SettingsLocalRepository. create stores one provider for each.
 * Every get() asks all four providers in that order and hands the results to the static
 * newInstance, which calls the constructor. The four parameter lists (constructor, create,
 * newInstance and the constructor call) share one order, so any change to a dependency must be
 * made in all of them.
 */
package dev.prinenex.tpool.feature.workers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage;

public final class WorkersViewModel_Factory implements Factory<WorkersViewModel> {
  /**
   * Each of the four providers is asked once per get(). Each provider decides whether its object
   * is shared across view models.
   */
  private final Provider<WorkersRemoteStorage> workerRemoteStorageProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private WorkersViewModel_Factory(Provider<WorkersRemoteStorage> workerRemoteStorageProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.workerRemoteStorageProvider = workerRemoteStorageProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.previewAnimationDataStoreProvider = previewAnimationDataStoreProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public WorkersViewModel get() {
    // Providers are invoked left to right. If one throws, the later ones are not asked and no view
    // model is built. Each successful call returns a new WorkersViewModel.
    return newInstance(workerRemoteStorageProvider.get(), dataStoreProvider.get(), previewAnimationDataStoreProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static WorkersViewModel_Factory create(
      Provider<WorkersRemoteStorage> workerRemoteStorageProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new WorkersViewModel_Factory(workerRemoteStorageProvider, dataStoreProvider, previewAnimationDataStoreProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Static, so code holding all four dependencies can build the view model without a factory. The
   * arguments must follow the constructor's order.
   */
  public static WorkersViewModel newInstance(WorkersRemoteStorage workerRemoteStorage,
      DataStore dataStore, PreviewAnimationDataStore previewAnimationDataStore,
      SettingsLocalRepository settingsLocalRepository) {
    return new WorkersViewModel(workerRemoteStorage, dataStore, previewAnimationDataStore, settingsLocalRepository);
  }
}

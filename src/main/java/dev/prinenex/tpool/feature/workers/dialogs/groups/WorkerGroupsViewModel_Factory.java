/*
 * Builds WorkerGroupsViewModel instances for Dagger from three providers. Each get call pulls a
 * value from every provider and passes them to the static newInstance, which calls the
 * constructor, in this order: remote storage, data store, preview animation store. Because the
 * constructor is private, instances of the factory come only through create.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage;

public final class WorkerGroupsViewModel_Factory implements Factory<WorkerGroupsViewModel> {
  private final Provider<WorkersRemoteStorage> workerRemoteStorageProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider;

  private WorkerGroupsViewModel_Factory(
      Provider<WorkersRemoteStorage> workerRemoteStorageProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider) {
    this.workerRemoteStorageProvider = workerRemoteStorageProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.previewAnimationDataStoreProvider = previewAnimationDataStoreProvider;
  }

  @Override
  public WorkerGroupsViewModel get() {
    // The providers are asked at every call, not when the factory is built, so whether the
    // dependencies are shared or fresh depends only on the providers.
    return newInstance(workerRemoteStorageProvider.get(), dataStoreProvider.get(), previewAnimationDataStoreProvider.get());
  }

  public static WorkerGroupsViewModel_Factory create(
      Provider<WorkersRemoteStorage> workerRemoteStorageProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider) {
    return new WorkerGroupsViewModel_Factory(workerRemoteStorageProvider, dataStoreProvider, previewAnimationDataStoreProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold the three dependencies can use it
   * without providers.
   */
  public static WorkerGroupsViewModel newInstance(WorkersRemoteStorage workerRemoteStorage,
      DataStore dataStore, PreviewAnimationDataStore previewAnimationDataStore) {
    return new WorkerGroupsViewModel(workerRemoteStorage, dataStore, previewAnimationDataStore);
  }
}

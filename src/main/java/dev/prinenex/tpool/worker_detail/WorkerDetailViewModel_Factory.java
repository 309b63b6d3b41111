/*
 * Builds WorkerDetailViewModel for Dagger. create stores providers for the remote workers storage
 * and the data store. Each get call resolves both at that moment and passes them to newInstance,
 * which calls the constructor.
 */
package dev.prinenex.tpool.worker_detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage;

public final class WorkerDetailViewModel_Factory implements Factory<WorkerDetailViewModel> {
  private final Provider<WorkersRemoteStorage> workersRemoteStorageProvider;

  private final Provider<DataStore> dataStoreProvider;

  private WorkerDetailViewModel_Factory(
      Provider<WorkersRemoteStorage> workersRemoteStorageProvider,
      Provider<DataStore> dataStoreProvider) {
    this.workersRemoteStorageProvider = workersRemoteStorageProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WorkerDetailViewModel get() {
    // Resolves the workers storage first, then the data store, the same order that newInstance and
    // the constructor expect.
    return newInstance(workersRemoteStorageProvider.get(), dataStoreProvider.get());
  }

  public static WorkerDetailViewModel_Factory create(
      Provider<WorkersRemoteStorage> workersRemoteStorageProvider,
      Provider<DataStore> dataStoreProvider) {
    return new WorkerDetailViewModel_Factory(workersRemoteStorageProvider, dataStoreProvider);
  }

  public static WorkerDetailViewModel newInstance(WorkersRemoteStorage workersRemoteStorage,
      DataStore dataStore) {
    return new WorkerDetailViewModel(workersRemoteStorage, dataStore);
  }
}

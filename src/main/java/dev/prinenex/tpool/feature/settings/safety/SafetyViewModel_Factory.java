/*
 * Builds SafetyViewModel objects for Dagger. create wraps a DataStore provider. Each get call
 * reads that provider once and passes the value to newInstance, which calls the constructor, so
 * every call returns a new view model.
 */
package dev.prinenex.tpool.feature.settings.safety;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class SafetyViewModel_Factory implements Factory<SafetyViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Holding the provider rather than a DataStore delays building the DataStore until get runs.
   */
  private SafetyViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SafetyViewModel get() {
    return newInstance(dataStoreProvider.get());
  }

  public static SafetyViewModel_Factory create(Provider<DataStore> dataStoreProvider) {
    return new SafetyViewModel_Factory(dataStoreProvider);
  }

  public static SafetyViewModel newInstance(DataStore dataStore) {
    return new SafetyViewModel(dataStore);
  }
}

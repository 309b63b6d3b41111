/*
 * Builds BiometryViewModel objects for Dagger: get() pulls one DataStore from the held provider
 * and hands it to newInstance, which calls the constructor directly.
 */
package dev.prinenex.tpool.flow.biometry;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class BiometryViewModel_Factory implements Factory<BiometryViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private BiometryViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public BiometryViewModel get() {
    // The provider is asked again on each call, so every get() yields a fresh view model.
    return newInstance(dataStoreProvider.get());
  }

  public static BiometryViewModel_Factory create(Provider<DataStore> dataStoreProvider) {
    return new BiometryViewModel_Factory(dataStoreProvider);
  }

  public static BiometryViewModel newInstance(DataStore dataStore) {
    return new BiometryViewModel(dataStore);
  }
}

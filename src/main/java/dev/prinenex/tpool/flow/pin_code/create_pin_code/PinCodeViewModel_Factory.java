/*
 * Builds PinCodeViewModel objects for Dagger: get() pulls one DataStore from the held provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private PinCodeViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // The provider is asked again on each call, so every get() yields a fresh view model.
    return newInstance(dataStoreProvider.get());
  }

  public static PinCodeViewModel_Factory create(Provider<DataStore> dataStoreProvider) {
    return new PinCodeViewModel_Factory(dataStoreProvider);
  }

  public static PinCodeViewModel newInstance(DataStore dataStore) {
    return new PinCodeViewModel(dataStore);
  }
}

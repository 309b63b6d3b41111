/*
 * Builds EnterPinCodeViewModel objects for Dagger: get() pulls one DataStore from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class EnterPinCodeViewModel_Factory implements Factory<EnterPinCodeViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private EnterPinCodeViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public EnterPinCodeViewModel get() {
    // The provider is asked again on each call, so every get() yields a fresh view model; whether
    // the DataStore is shared depends on the provider.
    return newInstance(dataStoreProvider.get());
  }

  public static EnterPinCodeViewModel_Factory create(Provider<DataStore> dataStoreProvider) {
    return new EnterPinCodeViewModel_Factory(dataStoreProvider);
  }

  public static EnterPinCodeViewModel newInstance(DataStore dataStore) {
    return new EnterPinCodeViewModel(dataStore);
  }
}

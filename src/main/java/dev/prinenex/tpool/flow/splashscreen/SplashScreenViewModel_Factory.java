/*
 * Builds SplashScreenViewModel objects for Dagger: get() pulls one DataStore from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package dev.prinenex.tpool.flow.splashscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private SplashScreenViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // The provider is asked again on each call, so every get() yields a fresh view model.
    return newInstance(dataStoreProvider.get());
  }

  public static SplashScreenViewModel_Factory create(Provider<DataStore> dataStoreProvider) {
    return new SplashScreenViewModel_Factory(dataStoreProvider);
  }

  public static SplashScreenViewModel newInstance(DataStore dataStore) {
    return new SplashScreenViewModel(dataStore);
  }
}

/*
 * Creates AuthorizationNavigationViewModel for Dagger from a single DataStore provider. On each
 * call, get asks the provider for a value and hands it to newInstance, which calls the
 * constructor.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;

public final class AuthorizationNavigationViewModel_Factory implements Factory<AuthorizationNavigationViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private AuthorizationNavigationViewModel_Factory(Provider<DataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AuthorizationNavigationViewModel get() {
    return newInstance(dataStoreProvider.get());
  }

  public static AuthorizationNavigationViewModel_Factory create(
      Provider<DataStore> dataStoreProvider) {
    return new AuthorizationNavigationViewModel_Factory(dataStoreProvider);
  }

  /**
   * Builds the view model directly from a DataStore the caller already holds.
   */
  public static AuthorizationNavigationViewModel newInstance(DataStore dataStore) {
    return new AuthorizationNavigationViewModel(dataStore);
  }
}

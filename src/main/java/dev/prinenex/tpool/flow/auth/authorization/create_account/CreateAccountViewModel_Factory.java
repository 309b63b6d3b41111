/*
 * Creates CreateAccountViewModel for Dagger from two providers, a DataStore and an
 * AuthorizationRemoteStorage. Each get call pulls one value from each provider and passes them,
 * data store first, to newInstance, which calls the constructor. Callers that already hold both
 * instances can also call newInstance directly.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  private CreateAccountViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.authorizationStorageProvider = authorizationStorageProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // The argument order must match the constructor: data store first, then authorization storage.
    return newInstance(dataStoreProvider.get(), authorizationStorageProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because its constructor is private.
   */
  public static CreateAccountViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    return new CreateAccountViewModel_Factory(dataStoreProvider, authorizationStorageProvider);
  }

  public static CreateAccountViewModel newInstance(DataStore dataStore,
      AuthorizationRemoteStorage authorizationStorage) {
    return new CreateAccountViewModel(dataStore, authorizationStorage);
  }
}

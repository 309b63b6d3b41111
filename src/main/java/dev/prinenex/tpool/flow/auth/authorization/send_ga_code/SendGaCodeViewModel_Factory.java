/*
 * Builds SendGaCodeViewModel instances for Dagger. create wraps two dependency providers, and each
 * get call takes one AuthorizationRemoteStorage and one DataStore from them and hands both to
 * newInstance, which runs the constructor.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class SendGaCodeViewModel_Factory implements Factory<SendGaCodeViewModel> {
  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  private final Provider<DataStore> dataStoreProvider;

  /**
   * Private, so other code can obtain instances only through create.
   */
  private SendGaCodeViewModel_Factory(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider,
      Provider<DataStore> dataStoreProvider) {
    this.authorizationStorageProvider = authorizationStorageProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SendGaCodeViewModel get() {
    // Both providers are queried on every call, so whether these dependencies are shared between
    // view models is decided by their own bindings, not here.
    return newInstance(authorizationStorageProvider.get(), dataStoreProvider.get());
  }

  public static SendGaCodeViewModel_Factory create(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider,
      Provider<DataStore> dataStoreProvider) {
    return new SendGaCodeViewModel_Factory(authorizationStorageProvider, dataStoreProvider);
  }

  /**
   * Static so that a caller already holding both dependencies can build the view model without
   * going through a provider.
   */
  public static SendGaCodeViewModel newInstance(AuthorizationRemoteStorage authorizationStorage,
      DataStore dataStore) {
    return new SendGaCodeViewModel(authorizationStorage, dataStore);
  }
}

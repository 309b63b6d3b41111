/*
 * Builds CreatePasswordViewModel instances for Dagger. get() takes an AuthorizationRemoteStorage
 * from the stored provider and passes it to newInstance, which calls the constructor. The
 * constructor is private, so a factory can only come from create().
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * Queried on every get() call, so each view model receives whatever this provider returns at
   * that moment.
   */
  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  private CreatePasswordViewModel_Factory(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    this.authorizationStorageProvider = authorizationStorageProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    return newInstance(authorizationStorageProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    return new CreatePasswordViewModel_Factory(authorizationStorageProvider);
  }

  /**
   * Static, so code that already holds a storage can build the view model without going through a
   * provider.
   */
  public static CreatePasswordViewModel newInstance(
      AuthorizationRemoteStorage authorizationStorage) {
    return new CreatePasswordViewModel(authorizationStorage);
  }
}

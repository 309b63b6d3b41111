/*
 * Builds SendCodeViewModel instances for Dagger. get() takes an AuthorizationRemoteStorage from
 * the stored provider and passes it to newInstance, which calls the constructor. The constructor
 * is private, so a factory can only come from create().
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class SendCodeViewModel_Factory implements Factory<SendCodeViewModel> {
  /**
   * Queried on every get() call, so each view model receives whatever this provider returns at
   * that moment.
   */
  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  private SendCodeViewModel_Factory(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    this.authorizationStorageProvider = authorizationStorageProvider;
  }

  @Override
  public SendCodeViewModel get() {
    return newInstance(authorizationStorageProvider.get());
  }

  public static SendCodeViewModel_Factory create(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    return new SendCodeViewModel_Factory(authorizationStorageProvider);
  }

  /**
   * Static, so a storage already at hand can build the view model directly.
   */
  public static SendCodeViewModel newInstance(AuthorizationRemoteStorage authorizationStorage) {
    return new SendCodeViewModel(authorizationStorage);
  }
}

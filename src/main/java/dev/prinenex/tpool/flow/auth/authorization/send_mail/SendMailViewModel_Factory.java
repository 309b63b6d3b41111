/*
 * Builds SendMailViewModel instances for Dagger from a single AuthorizationRemoteStorage provider.
 * create wraps the provider, and get reads it and passes the result to newInstance, which runs the
 * constructor.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class SendMailViewModel_Factory implements Factory<SendMailViewModel> {
  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  /**
   * Private, so other code can obtain instances only through create.
   */
  private SendMailViewModel_Factory(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    this.authorizationStorageProvider = authorizationStorageProvider;
  }

  @Override
  public SendMailViewModel get() {
    // The provider is queried on each call, so whether the storage is shared depends on its own
    // binding.
    return newInstance(authorizationStorageProvider.get());
  }

  public static SendMailViewModel_Factory create(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    return new SendMailViewModel_Factory(authorizationStorageProvider);
  }

  public static SendMailViewModel newInstance(AuthorizationRemoteStorage authorizationStorage) {
    return new SendMailViewModel(authorizationStorage);
  }
}

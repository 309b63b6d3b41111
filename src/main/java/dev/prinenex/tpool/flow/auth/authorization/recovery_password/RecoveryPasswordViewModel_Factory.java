/*
 * Builds RecoveryPasswordViewModel instances for Dagger from two providers, one for Android
 * Resources and one for AuthorizationRemoteStorage. get() resolves both providers and passes the
 * results to newInstance, which calls the constructor. The constructor is private, so create() is
 * the only way to obtain a factory.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;

public final class RecoveryPasswordViewModel_Factory implements Factory<RecoveryPasswordViewModel> {
  /**
   * Supplies the Android Resources handed to each new view model.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  private RecoveryPasswordViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    this.resourcesProvider = resourcesProvider;
    this.authorizationStorageProvider = authorizationStorageProvider;
  }

  @Override
  public RecoveryPasswordViewModel get() {
    // Both providers are resolved on every call, resources first and then storage, matching the
    // constructor's parameter order.
    return newInstance(resourcesProvider.get(), authorizationStorageProvider.get());
  }

  public static RecoveryPasswordViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider) {
    return new RecoveryPasswordViewModel_Factory(resourcesProvider, authorizationStorageProvider);
  }

  /**
   * Static, so the view model can be built directly from an existing Resources and storage without
   * providers.
   */
  public static RecoveryPasswordViewModel newInstance(Resources resources,
      AuthorizationRemoteStorage authorizationStorage) {
    return new RecoveryPasswordViewModel(resources, authorizationStorage);
  }
}

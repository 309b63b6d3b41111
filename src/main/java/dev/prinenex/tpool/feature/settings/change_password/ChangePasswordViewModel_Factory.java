/*
 * Builds ChangePasswordViewModel objects for Dagger from three dependencies: an authorization
 * remote storage, a settings remote storage and a settings local repository. create() stores the
 * three providers in a new factory. Each get() asks every provider for a value and passes the
 * results, in that order, to newInstance(), which calls the view model's constructor directly.
 */
package dev.prinenex.tpool.feature.settings.change_password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  // Providers are held instead of instances, so dependencies are fetched at each get() call.
  // Whether those are shared or new objects depends on how the component supplies them.
  private final Provider<AuthorizationRemoteStorage> authorizationStorageProvider;

  private final Provider<SettingsRemoteStorage> settingsStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private ChangePasswordViewModel_Factory(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider,
      Provider<SettingsRemoteStorage> settingsStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.authorizationStorageProvider = authorizationStorageProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The argument order must match newInstance's parameters: authorization storage, remote
    // settings storage, then local settings repository.
    return newInstance(authorizationStorageProvider.get(), settingsStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AuthorizationRemoteStorage> authorizationStorageProvider,
      Provider<SettingsRemoteStorage> settingsStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    // A new factory is built on every call, since each one keeps its own set of providers.
    return new ChangePasswordViewModel_Factory(authorizationStorageProvider, settingsStorageProvider, settingsLocalRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies create the view model without going
  // through providers.
  public static ChangePasswordViewModel newInstance(
      AuthorizationRemoteStorage authorizationStorage, SettingsRemoteStorage settingsStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new ChangePasswordViewModel(authorizationStorage, settingsStorage, settingsLocalRepository);
  }
}

/*
 * Builds AccountsViewModel instances for Dagger from three dependency providers kept in final
 * fields. create wraps the providers in a factory. Each get call reads one value from every
 * provider and hands them to newInstance, which invokes the constructor. Callers that already hold
 * the dependencies can call newInstance directly and skip the providers entirely.
 */
package dev.prinenex.tpool.feature.settings.accounts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class AccountsViewModel_Factory implements Factory<AccountsViewModel> {
  private final Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private AccountsViewModel_Factory(
      Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.authorizationRemoteStorageProvider = authorizationRemoteStorageProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public AccountsViewModel get() {
    // Arguments are fetched left to right in constructor order: authorization storage, then
    // settings remote storage, then settings local repository. If an earlier provider throws, the
    // later ones are never called.
    return newInstance(authorizationRemoteStorageProvider.get(), settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static AccountsViewModel_Factory create(
      Provider<AuthorizationRemoteStorage> authorizationRemoteStorageProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    // Because the constructor is private, code outside this class can only get a factory through
    // create.
    return new AccountsViewModel_Factory(authorizationRemoteStorageProvider, settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  public static AccountsViewModel newInstance(
      AuthorizationRemoteStorage authorizationRemoteStorage,
      SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new AccountsViewModel(authorizationRemoteStorage, settingsRemoteStorage, settingsLocalRepository);
  }
}

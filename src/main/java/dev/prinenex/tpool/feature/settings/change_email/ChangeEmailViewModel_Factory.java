/*
 * Creates ChangeEmailViewModel instances for Dagger. create keeps a settings remote storage
 * provider and a settings local repository provider. Each get call pulls one value from both
 * providers and forwards them to newInstance, which calls the constructor. The factory holds no
 * state besides these two immutable provider references.
 */
package dev.prinenex.tpool.feature.settings.change_email;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private ChangeEmailViewModel_Factory(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Both providers are queried again on every get call. The remote storage is evaluated before
    // the local repository, which matches the constructor's parameter order.
    return newInstance(settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new ChangeEmailViewModel_Factory(settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  public static ChangeEmailViewModel newInstance(SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new ChangeEmailViewModel(settingsRemoteStorage, settingsLocalRepository);
  }
}

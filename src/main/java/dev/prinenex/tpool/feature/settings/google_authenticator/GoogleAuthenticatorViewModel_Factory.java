/*
 * Builds GoogleAuthenticatorViewModel instances for Dagger from three providers: create wraps the
 * providers, and each get call reads every provider once and passes the values to newInstance,
 * which runs the view model constructor. Nothing is cached here, so every get yields a new view
 * model, and whether the dependencies are shared depends on how the providers are scoped.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class GoogleAuthenticatorViewModel_Factory implements Factory<GoogleAuthenticatorViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  /**
   * Private, so instances only come from create.
   */
  private GoogleAuthenticatorViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public GoogleAuthenticatorViewModel get() {
    // Providers are read in constructor order (resources, remote storage, local repository), so
    // changing the constructor's parameters means changing this call too.
    return newInstance(resourcesProvider.get(), settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static GoogleAuthenticatorViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new GoogleAuthenticatorViewModel_Factory(resourcesProvider, settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without any provider.
   */
  public static GoogleAuthenticatorViewModel newInstance(Resources resources,
      SettingsRemoteStorage settingsRemoteStorage, SettingsLocalRepository settingsLocalRepository) {
    return new GoogleAuthenticatorViewModel(resources, settingsRemoteStorage, settingsLocalRepository);
  }
}

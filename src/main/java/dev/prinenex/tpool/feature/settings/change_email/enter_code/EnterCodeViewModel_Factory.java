/*
 * Creates EnterCodeViewModel instances for Dagger from Android Resources and settings remote
 * storage. create captures one provider for each dependency. Each get call reads both providers
 * and passes the results to newInstance, which calls the constructor directly.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private EnterCodeViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    // Resources is evaluated first, then the settings storage. Both are requested anew on each
    // call.
    return newInstance(resourcesProvider.get(), settingsRemoteStorageProvider.get());
  }

  public static EnterCodeViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    return new EnterCodeViewModel_Factory(resourcesProvider, settingsRemoteStorageProvider);
  }

  public static EnterCodeViewModel newInstance(Resources resources,
      SettingsRemoteStorage settingsRemoteStorage) {
    return new EnterCodeViewModel(resources, settingsRemoteStorage);
  }
}

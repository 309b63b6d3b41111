/*
 * Creates PromoCodeViewModel objects from Android Resources and the remote settings storage. The
 * create method captures both providers, and each call to get resolves them and passes the values
 * through newInstance to the constructor.
 */
package dev.prinenex.tpool.feature.settings.promocode;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private PromoCodeViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // Resources are requested first and the settings storage second, matching the constructor's
    // parameter order.
    return newInstance(resourcesProvider.get(), settingsRemoteStorageProvider.get());
  }

  public static PromoCodeViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    return new PromoCodeViewModel_Factory(resourcesProvider, settingsRemoteStorageProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already in hand.
   */
  public static PromoCodeViewModel newInstance(Resources resources,
      SettingsRemoteStorage settingsRemoteStorage) {
    return new PromoCodeViewModel(resources, settingsRemoteStorage);
  }
}

/*
 * Builds NotificationViewModel instances for Dagger from four providers covering resources, a
 * DataStore, remote settings storage and a local settings repository. create stores the providers;
 * each get call reads every provider once, in constructor order, and hands the values to
 * newInstance, which runs the constructor. No view model is cached, so two get calls produce two
 * separate instances even if the providers return shared objects.
 */
package dev.prinenex.tpool.feature.settings.notification;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Providers are kept, not their values, so each get reads them again rather than reusing what an
   * earlier call received.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private NotificationViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The argument order must match the NotificationViewModel constructor; reordering either side
    // without the other would pass values to the wrong parameters.
    return newInstance(resourcesProvider.get(), dataStoreProvider.get(), settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new NotificationViewModel_Factory(resourcesProvider, dataStoreProvider, settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static NotificationViewModel newInstance(Resources resources, DataStore dataStore,
      SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new NotificationViewModel(resources, dataStore, settingsRemoteStorage, settingsLocalRepository);
  }
}

/*
 * Builds WatcherViewModel for Dagger from Android Resources and a SettingsRemoteStorage. create
 * stores one provider for each. Every get() asks both providers and hands the results to the
 * static newInstance, which calls the constructor.
 */
package dev.prinenex.tpool.feature.settings.watcher;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class WatcherViewModel_Factory implements Factory<WatcherViewModel> {
  /**
   * Queried on each get(), as is the storage provider below. The providers decide whether those
   * objects are shared between view models.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private WatcherViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    this.resourcesProvider = resourcesProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
  }

  @Override
  public WatcherViewModel get() {
    // Resources is fetched before the storage. If either provider throws, no view model is built.
    return newInstance(resourcesProvider.get(), settingsRemoteStorageProvider.get());
  }

  public static WatcherViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    return new WatcherViewModel_Factory(resourcesProvider, settingsRemoteStorageProvider);
  }

  public static WatcherViewModel newInstance(Resources resources,
      SettingsRemoteStorage settingsRemoteStorage) {
    return new WatcherViewModel(resources, settingsRemoteStorage);
  }
}

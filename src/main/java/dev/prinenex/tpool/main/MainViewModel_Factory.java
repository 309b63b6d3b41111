/*
 * Builds MainViewModel objects for Dagger from six dependencies: a data store, remote storages for
 * settings, common data, coins and notifications, and a local settings repository. The static
 * create method wraps six providers in a factory. Each get call pulls one value from every
 * provider and hands them to newInstance, which calls the MainViewModel constructor. Nothing is
 * set after construction, so the constructor receives everything the view model gets here.
 */
package dev.prinenex.tpool.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage;
import dev.prinenex.tpool.repository.network.common.CommonRemoteStorage;
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The six providers are kept for the factory's lifetime; whether they return shared or fresh
   * objects depends on whoever supplies them.
   */
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<CommonRemoteStorage> commonRemoteStorageProvider;

  private final Provider<CoinsRemoteStorage> coinsRemoteStorageProvider;

  private final Provider<NotificationRemoteStorage> notificationRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private MainViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<CommonRemoteStorage> commonRemoteStorageProvider,
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<NotificationRemoteStorage> notificationRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.commonRemoteStorageProvider = commonRemoteStorageProvider;
    this.coinsRemoteStorageProvider = coinsRemoteStorageProvider;
    this.notificationRemoteStorageProvider = notificationRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  /**
   * Providers are queried in constructor-argument order, data store first and local settings
   * repository last. Every call builds a new MainViewModel, so callers that want one shared view
   * model must keep the result.
   */
  @Override
  public MainViewModel get() {
    return newInstance(dataStoreProvider.get(), settingsRemoteStorageProvider.get(), commonRemoteStorageProvider.get(), coinsRemoteStorageProvider.get(), notificationRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public static MainViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<CommonRemoteStorage> commonRemoteStorageProvider,
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<NotificationRemoteStorage> notificationRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new MainViewModel_Factory(dataStoreProvider, settingsRemoteStorageProvider, commonRemoteStorageProvider, coinsRemoteStorageProvider, notificationRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Takes already resolved objects and calls the constructor directly, without any provider.
   */
  public static MainViewModel newInstance(DataStore dataStore,
      SettingsRemoteStorage settingsRemoteStorage, CommonRemoteStorage commonRemoteStorage,
      CoinsRemoteStorage coinsRemoteStorage, NotificationRemoteStorage notificationRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new MainViewModel(dataStore, settingsRemoteStorage, commonRemoteStorage, coinsRemoteStorage, notificationRemoteStorage, settingsLocalRepository);
  }
}

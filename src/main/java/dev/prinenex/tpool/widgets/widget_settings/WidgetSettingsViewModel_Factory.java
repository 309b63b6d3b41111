/*
 * Wires WidgetSettingsViewModel into Dagger's Factory contract. create stores four providers, get
 * pulls one value from each, and newInstance calls the view model constructor with them. Because
 * get reads the providers on every call, each view model built here receives whatever the
 * providers return at that moment.
 */
package dev.prinenex.tpool.widgets.widget_settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.datastore.WidgetDataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

/**
 * Builds WidgetSettingsViewModel from its four dependencies, resolved only when get is called.
 */
public final class WidgetSettingsViewModel_Factory implements Factory<WidgetSettingsViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<WidgetDataStore> widgetDataStoreProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  /**
   * Reachable only through create; the providers are kept as given and are not read until get.
   */
  private WidgetSettingsViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<WidgetDataStore> widgetDataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.widgetDataStoreProvider = widgetDataStoreProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public WidgetSettingsViewModel get() {
    // Reads the providers in the order data store, widget data store, remote settings, local
    // settings, which matches newInstance's parameters.
    return newInstance(dataStoreProvider.get(), widgetDataStoreProvider.get(), settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static WidgetSettingsViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<WidgetDataStore> widgetDataStoreProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new WidgetSettingsViewModel_Factory(dataStoreProvider, widgetDataStoreProvider, settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without a
   * factory. The four arguments must follow the constructor's order.
   */
  public static WidgetSettingsViewModel newInstance(DataStore dataStore,
      WidgetDataStore widgetDataStore, SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new WidgetSettingsViewModel(dataStore, widgetDataStore, settingsRemoteStorage, settingsLocalRepository);
  }
}

/*
 * Creates WidgetWorker instances by combining the per-run Context and WorkerParameters with five
 * repository and storage dependencies. WidgetWorker_AssistedFactory_Impl forwards its create calls
 * to get here. A factory is built through create and holds providers rather than instances. Each
 * get call asks every provider for its value at that moment, so workers share an object only when
 * a provider itself hands back the same one.
 */
package dev.prinenex.tpool.widgets;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.datastore.WidgetDataStore;
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;
import dev.prinenex.tpool.repository.network.workers.WorkersRemoteStorage;

/**
 * A factory class for creating instances of {@link WidgetWorker}.
 * <p>
 * This class is responsible for providing the necessary dependencies to the
 * {@link WidgetWorker} as defined in the Dagger dependency injection framework.
 * </p>
 *
 */
public final class WidgetWorker_Factory {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<WidgetDataStore> widgetDataStoreProvider;

  private final Provider<CoinsRemoteStorage> coinsRemoteStorageProvider;

  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<WorkersRemoteStorage> workersRemoteStorageProvider;

  /**
   * Private so that instances come only from create, which stores the five providers exactly as
   * given; none is read until get runs.
   */
  private WidgetWorker_Factory(Provider<DataStore> dataStoreProvider,
      Provider<WidgetDataStore> widgetDataStoreProvider,
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<WorkersRemoteStorage> workersRemoteStorageProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.widgetDataStoreProvider = widgetDataStoreProvider;
    this.coinsRemoteStorageProvider = coinsRemoteStorageProvider;
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.workersRemoteStorageProvider = workersRemoteStorageProvider;
  }

  /**
   * Resolves the five providers in field order, then passes the results to newInstance after the
   * caller's context and parameters. If any provider throws, no worker is created.
   */
  public WidgetWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, dataStoreProvider.get(), widgetDataStoreProvider.get(), coinsRemoteStorageProvider.get(), settingsRemoteStorageProvider.get(), workersRemoteStorageProvider.get());
  }

  public static WidgetWorker_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<WidgetDataStore> widgetDataStoreProvider,
      Provider<CoinsRemoteStorage> coinsRemoteStorageProvider,
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<WorkersRemoteStorage> workersRemoteStorageProvider) {
    return new WidgetWorker_Factory(dataStoreProvider, widgetDataStoreProvider, coinsRemoteStorageProvider, settingsRemoteStorageProvider, workersRemoteStorageProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it needs no factory instance. The argument
   * order must stay aligned with the WidgetWorker constructor it calls, because the call below
   * passes its parameters straight through by position.
   */
  public static WidgetWorker newInstance(Context appContext, WorkerParameters workerParams,
      DataStore dataStore, WidgetDataStore widgetDataStore, CoinsRemoteStorage coinsRemoteStorage,
      SettingsRemoteStorage settingsRemoteStorage, WorkersRemoteStorage workersRemoteStorage) {
    return new WidgetWorker(appContext, workerParams, dataStore, widgetDataStore, coinsRemoteStorage, settingsRemoteStorage, workersRemoteStorage);
  }
}

/*
 * Builds IncomeViewModel instances for Dagger from three providers: DataStore, IncomeRemoteStorage
 * and SettingsLocalRepository. create only stores the providers. Each get call resolves all three
 * at call time and passes them to newInstance, which always runs the constructor, so every call
 * returns a new view model.
 */
package dev.prinenex.tpool.feature.income;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.network.income.IncomeRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

public final class IncomeViewModel_Factory implements Factory<IncomeViewModel> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<IncomeRemoteStorage> incomeRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private IncomeViewModel_Factory(Provider<DataStore> dataStoreProvider,
      Provider<IncomeRemoteStorage> incomeRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.incomeRemoteStorageProvider = incomeRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public IncomeViewModel get() {
    // Resolution follows constructor order: data store, income storage, then settings. If a
    // provider throws, nothing is constructed.
    return newInstance(dataStoreProvider.get(), incomeRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static IncomeViewModel_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<IncomeRemoteStorage> incomeRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new IncomeViewModel_Factory(dataStoreProvider, incomeRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Can be called directly with dependencies that are already resolved, skipping the providers;
   * the arguments go to the constructor unchanged.
   */
  public static IncomeViewModel newInstance(DataStore dataStore,
      IncomeRemoteStorage incomeRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new IncomeViewModel(dataStore, incomeRemoteStorage, settingsLocalRepository);
  }
}

/*
 * Creates PayoutSettingsEnterCodeEmailViewModel objects for Dagger. The create method stores two
 * providers: one for the remote settings storage and one for the local settings repository. Each
 * call to get reads both providers afresh and passes the results to newInstance, which runs the
 * view model constructor.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

public final class PayoutSettingsEnterCodeEmailViewModel_Factory implements Factory<PayoutSettingsEnterCodeEmailViewModel> {
  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private PayoutSettingsEnterCodeEmailViewModel_Factory(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public PayoutSettingsEnterCodeEmailViewModel get() {
    // The remote storage is fetched before the local repository, matching the order of the
    // constructor's parameters.
    return newInstance(settingsRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static PayoutSettingsEnterCodeEmailViewModel_Factory create(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new PayoutSettingsEnterCodeEmailViewModel_Factory(settingsRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Lets callers that already have both settings dependencies build the view model without
   * providers.
   */
  public static PayoutSettingsEnterCodeEmailViewModel newInstance(
      SettingsRemoteStorage settingsRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new PayoutSettingsEnterCodeEmailViewModel(settingsRemoteStorage, settingsLocalRepository);
  }
}

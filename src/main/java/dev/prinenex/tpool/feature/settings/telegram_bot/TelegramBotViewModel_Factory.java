/*
 * Builds TelegramBotViewModel for Dagger from one dependency. create wraps a provider of
 * SettingsLocalRepository, and each get() takes a repository from that provider and passes it to
 * newInstance, which calls the constructor. Because newInstance is static, code that already holds
 * a repository can build the view model without a factory.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

public final class TelegramBotViewModel_Factory implements Factory<TelegramBotViewModel> {
  /**
   * Queried again on every get(). The provider decides whether each view model receives the same
   * repository or a new one.
   */
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private TelegramBotViewModel_Factory(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public TelegramBotViewModel get() {
    // Each call constructs a new TelegramBotViewModel. Nothing is cached here.
    return newInstance(settingsLocalRepositoryProvider.get());
  }

  public static TelegramBotViewModel_Factory create(
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new TelegramBotViewModel_Factory(settingsLocalRepositoryProvider);
  }

  public static TelegramBotViewModel newInstance(
      SettingsLocalRepository settingsLocalRepository) {
    return new TelegramBotViewModel(settingsLocalRepository);
  }
}

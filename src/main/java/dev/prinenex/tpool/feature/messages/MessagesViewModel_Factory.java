/*
 * Builds MessagesViewModel instances for Dagger. create stores one provider for each constructor
 * dependency in final fields. Each get call takes a value from both providers and passes them to
 * newInstance, which calls the constructor directly. The two provider fields are the only state,
 * and the factory never changes them after construction.
 */
package dev.prinenex.tpool.feature.messages;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorage;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<NotificationRemoteStorage> notificationRemoteStorageProvider;

  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  private MessagesViewModel_Factory(
      Provider<NotificationRemoteStorage> notificationRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.notificationRemoteStorageProvider = notificationRemoteStorageProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // The providers are read in constructor parameter order. Java evaluates arguments left to
    // right, so the notification storage is obtained before the settings repository, and if the
    // first provider throws, the second is never called.
    return newInstance(notificationRemoteStorageProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<NotificationRemoteStorage> notificationRemoteStorageProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new MessagesViewModel_Factory(notificationRemoteStorageProvider, settingsLocalRepositoryProvider);
  }

  public static MessagesViewModel newInstance(NotificationRemoteStorage notificationRemoteStorage,
      SettingsLocalRepository settingsLocalRepository) {
    return new MessagesViewModel(notificationRemoteStorage, settingsLocalRepository);
  }
}

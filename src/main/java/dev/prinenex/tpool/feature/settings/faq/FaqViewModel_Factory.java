/*
 * Builds FaqViewModel objects for Dagger from a single settings remote storage dependency.
 * create() wraps that provider in a new factory, and each get() fetches the storage from it and
 * passes it to newInstance(), which calls the constructor.
 */
package dev.prinenex.tpool.feature.settings.faq;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  // Read on every get() call, so each view model receives whatever the provider returns at that
  // moment.
  private final Provider<SettingsRemoteStorage> settingsRemoteStorageProvider;

  private FaqViewModel_Factory(Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    this.settingsRemoteStorageProvider = settingsRemoteStorageProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(settingsRemoteStorageProvider.get());
  }

  public static FaqViewModel_Factory create(
      Provider<SettingsRemoteStorage> settingsRemoteStorageProvider) {
    // Returns a new factory on every call, because each factory holds its own provider.
    return new FaqViewModel_Factory(settingsRemoteStorageProvider);
  }

  public static FaqViewModel newInstance(SettingsRemoteStorage settingsRemoteStorage) {
    return new FaqViewModel(settingsRemoteStorage);
  }
}

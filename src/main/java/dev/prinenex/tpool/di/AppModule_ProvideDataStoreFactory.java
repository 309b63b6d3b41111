/*
 * Builds a DataStore for injection from three inputs: a Context, a PreviewAnimationDataStore and a
 * SettingsLocalRepository. get() resolves each input from its own provider in that order, because
 * Java evaluates arguments left to right. It then passes them to AppModule.provideDataStore
 * through the static helper. The helper throws a NullPointerException if the module returns null.
 * The factory holds no result, so every get() resolves all three providers and calls the module
 * again.
 */
package dev.prinenex.tpool.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.DataStore;
import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore;
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository;

/**
 * A {@link Factory} for injecting a {@link DataStore} instance.
 */
public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore> {

  private final AppModule module;
  /**
   * Supplies the Context passed as the first argument.
   */
  private final Provider<Context> contextProvider;
  /**
   * Supplies the preview-animation store passed as the second argument.
   */
  private final Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider;
  /**
   * Supplies the settings repository passed as the third argument.
   */
  private final Provider<SettingsLocalRepository> settingsLocalRepositoryProvider;

  /**
   * Private, so instances are made only through create.
   */
  private AppModule_ProvideDataStoreFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.previewAnimationDataStoreProvider = previewAnimationDataStoreProvider;
    this.settingsLocalRepositoryProvider = settingsLocalRepositoryProvider;
  }

  @Override
  public DataStore get() {
      return provideDataStore(module, contextProvider.get(), previewAnimationDataStoreProvider.get(), settingsLocalRepositoryProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<PreviewAnimationDataStore> previewAnimationDataStoreProvider,
      Provider<SettingsLocalRepository> settingsLocalRepositoryProvider) {
    return new AppModule_ProvideDataStoreFactory(module, contextProvider, previewAnimationDataStoreProvider, settingsLocalRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory instance. A caller already holding the three inputs
   * can build a DataStore without any providers. Argument order matches the module method's
   * parameters.
   */
  public static DataStore provideDataStore(AppModule instance,
      Context context,
      PreviewAnimationDataStore previewAnimationDataStore,
      SettingsLocalRepository settingsLocalRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context, previewAnimationDataStore, settingsLocalRepository));
  }
}

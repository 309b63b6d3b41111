/*
 * Produces a PreviewAnimationDataStore for injection by passing a Context from its provider to
 * AppModule.providePreviewAnimationDataStore. The static helper wraps the call in a non-null
 * check, so a null from the module fails at injection time rather than later at first use. No
 * instance is kept, so every get() calls the module afresh.
 */
package dev.prinenex.tpool.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.PreviewAnimationDataStore;

/**
 * A {@link Factory} for injecting a {@link PreviewAnimationDataStore} instance.
 */
public final class AppModule_ProvidePreviewAnimationDataStoreFactory implements Factory<PreviewAnimationDataStore> {

  private final AppModule module;
  /**
   * Resolved on each get(); the Context it yields is the only input the module method takes.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvidePreviewAnimationDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewAnimationDataStore get() {
      return providePreviewAnimationDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvidePreviewAnimationDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreviewAnimationDataStoreFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; the given Context is passed straight through.
   */
  public static PreviewAnimationDataStore providePreviewAnimationDataStore(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviewAnimationDataStore(context));
  }
}

/*
 * Provides a WidgetDataStore for injection by handing a Context from its provider to
 * AppModule.provideWidgetDataStore. The static helper checks the returned value and throws a
 * NullPointerException on null. The factory stores no result, so every get() resolves the Context
 * and calls the module again.
 */
package dev.prinenex.tpool.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.repository.datastore.WidgetDataStore;

/**
 * A {@link Factory} for injecting a {@link WidgetDataStore} instance.
 */
public final class AppModule_ProvideWidgetDataStoreFactory implements Factory<WidgetDataStore> {

  private final AppModule module;
  /**
   * Source of the Context argument, queried once per get().
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideWidgetDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetDataStore get() {
      return provideWidgetDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideWidgetDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWidgetDataStoreFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context.
   */
  public static WidgetDataStore provideWidgetDataStore(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDataStore(context));
  }
}

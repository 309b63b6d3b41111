/*
 * Supplies a Context for injection by passing a Context from its provider to
 * AppModule.provideApplicationContext. The static helper rejects a null return with a
 * NullPointerException. Nothing is kept between calls, so each get() resolves the provider and
 * runs the module method again.
 */
package dev.prinenex.tpool.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for injecting a {@link Context} instance.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {

  private final AppModule module;
  /**
   * Resolved on every get(); the Context it yields is the sole argument of the module method.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only from create.
   */
  private AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
      return provideApplicationContext(module, contextProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance when a Context is already in hand.
   */
  public static Context provideApplicationContext(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(context));
  }
}

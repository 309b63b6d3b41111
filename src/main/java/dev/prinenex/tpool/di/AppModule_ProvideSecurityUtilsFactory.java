/*
 * Builds a SecurityUtils object for injection by feeding a Context from its provider to
 * AppModule.provideSecurityUtils. Results are not cached here, so whether repeated get() calls
 * share an object depends only on the module method. A null return is rejected with a
 * NullPointerException.
 */
package dev.prinenex.tpool.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.prinenex.tpool.ui.utils.SecurityUtils;

/**
 * A {@link Factory} for injecting a {@link SecurityUtils} instance.
 */
public final class AppModule_ProvideSecurityUtilsFactory implements Factory<SecurityUtils> {

  private final AppModule module;
  /**
   * Resolved anew on each get() call.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideSecurityUtilsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityUtils get() {
      return provideSecurityUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideSecurityUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSecurityUtilsFactory(module, contextProvider);
  }

  /**
   * Usable directly when a Context is already available, with no factory instance.
   */
  public static SecurityUtils provideSecurityUtils(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityUtils(context));
  }
}

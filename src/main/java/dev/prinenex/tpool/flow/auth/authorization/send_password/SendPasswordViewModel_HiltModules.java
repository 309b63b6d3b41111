/*
 * Holds two Dagger modules that register SendPasswordViewModel under its lazy class key.
 * BindsModule maps that key to the view model typed as ViewModel, and KeyModule maps the same key
 * to the constant true.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendPasswordViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules and is never instantiated.
   */
  private SendPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendPasswordViewModel.class)
    public abstract ViewModel binds(SendPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendPasswordViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SendCodeViewModel in two Dagger map multibindings, both keyed lazily by that class.
 * BindsModule maps the key to the view model typed as ViewModel, and KeyModule maps the same key
 * to true. The outer class only groups the modules and cannot be instantiated.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendCodeViewModel_HiltModules {
  private SendCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SendCodeViewModel.class)
    public abstract ViewModel binds(SendCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SendCodeViewModel.class)
    public static boolean provide() {
      // The value never varies, so only the presence of this key distinguishes the entry.
      return true;
    }
  }
}

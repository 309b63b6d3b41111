/*
 * Registers SafetyViewModel under its class key in two Dagger map multibindings. BindsModule maps
 * the key to the view model, upcast to ViewModel. KeyModule maps the same key to true without
 * constructing anything.
 */
package dev.prinenex.tpool.feature.settings.safety;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SafetyViewModel_HiltModules {
  /**
   * The constructor is private, so the holder cannot be instantiated and only its nested modules
   * are used.
   */
  private SafetyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SafetyViewModel.class)
    public abstract ViewModel binds(SafetyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SafetyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SettingsRowViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model, upcast to ViewModel. KeyModule maps the same key to
 * true, which marks the class without building an instance.
 */
package dev.prinenex.tpool.feature.settings.settings_row;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SettingsRowViewModel_HiltModules {
  /**
   * The constructor is private, so the holder cannot be instantiated and only its nested modules
   * are used.
   */
  private SettingsRowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingsRowViewModel.class)
    public abstract ViewModel binds(SettingsRowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingsRowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers EnterCodeViewModel in two Dagger map multibindings sharing its class-name key.
 * BindsModule binds the view model as a ViewModel, and KeyModule binds the same key to the
 * constant true.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterCodeViewModel_HiltModules {
  private EnterCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterCodeViewModel.class)
    public abstract ViewModel binds(EnterCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers EnterCodeNewEmailViewModel with Dagger map multibindings. BindsModule adds the view
 * model to a map of ViewModel keyed by its class, and KeyModule adds a boolean entry under that
 * same class key.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterCodeNewEmailViewModel_HiltModules {
  private EnterCodeNewEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EnterCodeNewEmailViewModel.class)
    public abstract ViewModel binds(EnterCodeNewEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EnterCodeNewEmailViewModel.class)
    public static boolean provide() {
      // Constant true, so the key map holds true for this view model's class.
      return true;
    }
  }
}

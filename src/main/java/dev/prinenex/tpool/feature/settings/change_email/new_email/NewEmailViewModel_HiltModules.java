/*
 * Registers NewEmailViewModel with Dagger map multibindings. BindsModule puts it into a ViewModel
 * map keyed by its class, and KeyModule puts a boolean under the same key.
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewEmailViewModel_HiltModules {
  private NewEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewEmailViewModel.class)
    public abstract ViewModel binds(NewEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewEmailViewModel.class)
    public static boolean provide() {
      // Constant true, so the key map holds true for NewEmailViewModel's class.
      return true;
    }
  }
}

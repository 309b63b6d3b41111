/*
 * Registers ReferralCodeViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model, upcast to ViewModel. KeyModule maps the same key to
 * true, which marks the class without building an instance.
 */
package dev.prinenex.tpool.feature.settings.referral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferralCodeViewModel_HiltModules {
  /**
   * The constructor is private, so the holder cannot be instantiated and only its nested modules
   * are used.
   */
  private ReferralCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferralCodeViewModel.class)
    public abstract ViewModel binds(ReferralCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferralCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

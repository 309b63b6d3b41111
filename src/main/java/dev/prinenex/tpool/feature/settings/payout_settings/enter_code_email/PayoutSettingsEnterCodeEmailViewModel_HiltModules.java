/*
 * Adds PayoutSettingsEnterCodeEmailViewModel to two Dagger maps under a lazy class key. KeyModule
 * stores true under that key. BindsModule stores the view model itself, typed as ViewModel, under
 * the same key, so both maps must keep matching keys for the view model to be found.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayoutSettingsEnterCodeEmailViewModel_HiltModules {
  private PayoutSettingsEnterCodeEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayoutSettingsEnterCodeEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayoutSettingsEnterCodeEmailViewModel.class)
    public abstract ViewModel binds(PayoutSettingsEnterCodeEmailViewModel vm);
  }
}

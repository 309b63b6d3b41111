/*
 * Registers PayoutSettingsViewModel in two Dagger multibinding maps, both keyed lazily by its
 * class. KeyModule puts a constant true flag under that key. BindsModule maps the same key to the
 * view model, exposed as ViewModel, so a lookup by class finds both entries.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayoutSettingsViewModel_HiltModules {
  private PayoutSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayoutSettingsViewModel.class)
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
    @LazyClassKey(PayoutSettingsViewModel.class)
    public abstract ViewModel binds(PayoutSettingsViewModel vm);
  }
}

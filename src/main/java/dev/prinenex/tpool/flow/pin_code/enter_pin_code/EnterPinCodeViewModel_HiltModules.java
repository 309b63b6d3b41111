/*
 * Registers EnterPinCodeViewModel under its class key in two Dagger maps: BindsModule adds the
 * injected instance to the ViewModel map, and KeyModule adds a matching flag to a boolean map.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EnterPinCodeViewModel_HiltModules {
  private EnterPinCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        EnterPinCodeViewModel.class
    )
    public abstract ViewModel binds(EnterPinCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        EnterPinCodeViewModel.class
    )
    public static boolean provide() {
      // Only the key matters here; the true value just marks the entry.
      return true;
    }
  }
}

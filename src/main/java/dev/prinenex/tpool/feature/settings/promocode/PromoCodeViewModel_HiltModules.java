/*
 * Puts PromoCodeViewModel into two Dagger maps under a lazy class key. KeyModule stores a true
 * flag there, and BindsModule binds the view model as a ViewModel under the same key.
 */
package dev.prinenex.tpool.feature.settings.promocode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromoCodeViewModel_HiltModules {
  private PromoCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromoCodeViewModel.class)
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
    @LazyClassKey(PromoCodeViewModel.class)
    public abstract ViewModel binds(PromoCodeViewModel vm);
  }
}

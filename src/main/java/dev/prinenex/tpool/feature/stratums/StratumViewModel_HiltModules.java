/*
 * Declares two Dagger modules keyed by StratumViewModel.class. BindsModule adds the view model to
 * a ViewModel map. KeyModule adds a true flag under the same key to a map of booleans.
 */
package dev.prinenex.tpool.feature.stratums;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StratumViewModel_HiltModules {
  private StratumViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the existing StratumViewModel binding is reused and typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StratumViewModel.class)
    public abstract ViewModel binds(StratumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StratumViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

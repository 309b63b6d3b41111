/*
 * Declares two Dagger modules keyed by WorkersViewModel.class. BindsModule adds the view model to
 * a ViewModel map. KeyModule adds a true flag under the same key to a map of booleans.
 */
package dev.prinenex.tpool.feature.workers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkersViewModel_HiltModules {
  private WorkersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the existing WorkersViewModel binding is reused and typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkersViewModel.class)
    public abstract ViewModel binds(WorkersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

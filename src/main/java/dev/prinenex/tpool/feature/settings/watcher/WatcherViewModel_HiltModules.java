/*
 * Declares two Dagger modules keyed by WatcherViewModel.class. BindsModule adds the view model to
 * a ViewModel map. KeyModule adds a true flag under the same key to a map of booleans.
 */
package dev.prinenex.tpool.feature.settings.watcher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatcherViewModel_HiltModules {
  private WatcherViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the existing WatcherViewModel binding is reused and typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WatcherViewModel.class)
    public abstract ViewModel binds(WatcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatcherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

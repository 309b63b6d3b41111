/*
 * Declares two Dagger modules that register DashboardViewModel in map multibindings keyed lazily
 * by its class: KeyModule adds a true marker to a Boolean map, and BindsModule binds the view
 * model as a ViewModel.
 */
package dev.prinenex.tpool.feature.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardViewModel_HiltModules {

  @dagger.Module
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(DashboardViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(DashboardViewModel.class)
    public abstract ViewModel binds(DashboardViewModel vm);

    private BindsModule() {
    }
  }

  private DashboardViewModel_HiltModules() {
  }
}

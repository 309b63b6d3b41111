package dev.prinenex.tpool.worker_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link WorkerDetailViewModel} in the view model maps:
 * the key module marks the class as available, the binds module supplies the instance.
 */
public final class WorkerDetailViewModel_HiltModules {
  private WorkerDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The instance itself comes from the view model's own factory; this only files it under the
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkerDetailViewModel.class)
    public abstract ViewModel binds(WorkerDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key map records presence only, so the value is always true; both modules must use the
     * same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkerDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

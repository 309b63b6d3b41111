/*
 * Registers BiometryViewModel under its class key in two Dagger maps: BindsModule adds the
 * injected instance to the ViewModel map, and KeyModule adds a matching flag to a boolean map.
 */
package dev.prinenex.tpool.flow.biometry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BiometryViewModel_HiltModules {
  private BiometryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        BiometryViewModel.class
    )
    public abstract ViewModel binds(BiometryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        BiometryViewModel.class
    )
    public static boolean provide() {
      // Only the key matters here; the true value just marks the entry.
      return true;
    }
  }
}

/*
 * Registers GoogleAuthenticatorViewModel in two Dagger map multibindings under the same lazy class
 * key: BindsModule maps it to its ViewModel instance, and KeyModule maps it to a true marker.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GoogleAuthenticatorViewModel_HiltModules {
  private GoogleAuthenticatorViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GoogleAuthenticatorViewModel.class)
    public abstract ViewModel binds(GoogleAuthenticatorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GoogleAuthenticatorViewModel.class)
    public static boolean provide() {
      // Constant true, so only the key's presence in the map carries meaning.
      return true;
    }
  }
}

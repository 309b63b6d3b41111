/*
 * Adds AccountsViewModel to two Dagger map multibindings under the same class-name key.
 * BindsModule supplies the view model as a ViewModel, and KeyModule supplies the constant true for
 * that key.
 */
package dev.prinenex.tpool.feature.settings.accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountsViewModel_HiltModules {
  private AccountsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountsViewModel.class)
    public abstract ViewModel binds(AccountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AccountsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

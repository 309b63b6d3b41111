/*
 * Registers CreateAccountViewModel in two Dagger maps under one lazy class key. KeyModule
 * contributes a true marker, and BindsModule contributes the view model typed as ViewModel.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateAccountViewModel_HiltModules {
  private CreateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter is the concrete view model; Dagger supplies it and stores it as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateAccountViewModel.class)
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }
}

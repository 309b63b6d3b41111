/*
 * Declares two Dagger modules that both use TelegramBotViewModel.class as their map key.
 * BindsModule puts the view model into a map of ViewModel bindings. KeyModule puts a true flag
 * into a map of booleans under the same key.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TelegramBotViewModel_HiltModules {
  private TelegramBotViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: Dagger reuses the existing TelegramBotViewModel binding, typed
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TelegramBotViewModel.class)
    public abstract ViewModel binds(TelegramBotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TelegramBotViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

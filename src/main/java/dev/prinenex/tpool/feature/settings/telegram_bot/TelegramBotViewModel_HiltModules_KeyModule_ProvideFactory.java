/*
 * Exposes KeyModule's flag as a Factory<Boolean>. get() boxes the result of provide(), which
 * delegates to KeyModule.provide() and so is always true.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot;

import dagger.internal.Factory;

public final class TelegramBotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TelegramBotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TelegramBotViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first call to create(), so one shared instance is built lazily. The JVM's
   * class-initialization rules ensure it is built only once.
   */
  private static final class InstanceHolder {
    static final TelegramBotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TelegramBotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

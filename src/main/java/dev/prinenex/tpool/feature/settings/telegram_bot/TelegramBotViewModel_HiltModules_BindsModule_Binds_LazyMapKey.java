/*
 * Holds, as a string, the class name behind the BindsModule map key, plus a static field typed
 * with that class.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot;

public final class TelegramBotViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TelegramBotViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.telegram_bot.TelegramBotViewModel";
}

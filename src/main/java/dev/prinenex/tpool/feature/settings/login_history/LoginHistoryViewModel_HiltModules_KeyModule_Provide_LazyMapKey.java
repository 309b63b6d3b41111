/*
 * Pairs the view model's fully qualified class name, the map key string, with a field keeping the
 * class referenced.
 */
package dev.prinenex.tpool.feature.settings.login_history;

public final class LoginHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel";
}

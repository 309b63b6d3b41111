/*
 * Holds the fully qualified EnterCodeViewModel class name, which serves as the string key for the
 * KeyModule lazy map entry.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code;

public final class EnterCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EnterCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.change_email.enter_code.EnterCodeViewModel";
}

/*
 * Holds the fully qualified ChangeEmailViewModel class name, which serves as the string key for
 * the KeyModule lazy map entry.
 */
package dev.prinenex.tpool.feature.settings.change_email;

public final class ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.change_email.ChangeEmailViewModel";
}

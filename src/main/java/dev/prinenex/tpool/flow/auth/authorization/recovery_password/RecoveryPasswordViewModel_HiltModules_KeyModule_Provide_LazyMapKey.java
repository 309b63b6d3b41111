/*
 * Holds, as a string, the fully qualified class name that keys the KeyModule map entry, and
 * keepFieldType is a static field typed with that same class.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password;

public final class RecoveryPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecoveryPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.recovery_password.RecoveryPasswordViewModel";
}

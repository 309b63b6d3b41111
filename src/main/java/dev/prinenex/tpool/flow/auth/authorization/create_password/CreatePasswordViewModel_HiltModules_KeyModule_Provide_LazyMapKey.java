/*
 * Holds, as a string, the fully qualified class name that keys the KeyModule map entry, and
 * keepFieldType is a static field typed with that class.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password;

public final class CreatePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreatePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.create_password.CreatePasswordViewModel";
}

/*
 * Records SendPasswordViewModel for the KeyModule provide binding's lazy class key, as a typed
 * static field plus its fully qualified name string.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password;

public final class SendPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SendPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.send_password.SendPasswordViewModel";
}

/*
 * Records SendGaCodeViewModel for the KeyModule provide binding's lazy class key, as a typed
 * static field plus its fully qualified name.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code;

public final class SendGaCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SendGaCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.send_ga_code.SendGaCodeViewModel";
}

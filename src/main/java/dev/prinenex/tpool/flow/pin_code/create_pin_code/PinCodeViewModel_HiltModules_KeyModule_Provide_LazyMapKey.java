/*
 * Stores the view model's fully qualified class name as the string form of the KeyModule map key.
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code;

public final class PinCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PinCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.pin_code.create_pin_code.PinCodeViewModel";
}

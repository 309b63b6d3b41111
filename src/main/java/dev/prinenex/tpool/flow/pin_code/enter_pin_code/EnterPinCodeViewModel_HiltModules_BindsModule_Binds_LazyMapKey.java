/*
 * Stores the view model's fully qualified class name as the string form of the BindsModule map
 * key.
 */
package dev.prinenex.tpool.flow.pin_code.enter_pin_code;

public final class EnterPinCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EnterPinCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.pin_code.enter_pin_code.EnterPinCodeViewModel";
}

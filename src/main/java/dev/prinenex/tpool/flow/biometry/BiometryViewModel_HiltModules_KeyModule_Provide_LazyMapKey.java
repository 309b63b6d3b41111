/*
 * Stores the view model's class name as the string form of the KeyModule map key.
 */
package dev.prinenex.tpool.flow.biometry;

public final class BiometryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BiometryViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.biometry.BiometryViewModel";
}

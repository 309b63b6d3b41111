/*
 * Stores the view model's class name as the string form of the BindsModule map key.
 */
package dev.prinenex.tpool.flow.biometry;

public final class BiometryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BiometryViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.biometry.BiometryViewModel";
}

/*
 * Holds MainViewModel's fully qualified name as the key string for the ViewModel binding.
 */
package dev.prinenex.tpool.main;

public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.main.MainViewModel";

  static MainViewModel keepFieldType;
}

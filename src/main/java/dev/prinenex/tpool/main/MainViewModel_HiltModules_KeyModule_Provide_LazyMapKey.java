/*
 * Holds MainViewModel's fully qualified name as the key string for the boolean entry.
 */
package dev.prinenex.tpool.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.main.MainViewModel";

  static MainViewModel keepFieldType;
}

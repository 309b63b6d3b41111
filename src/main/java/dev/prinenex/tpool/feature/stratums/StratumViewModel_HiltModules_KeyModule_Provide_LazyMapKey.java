/*
 * Names the KeyModule map key's class as a string, with a static field typed with that class.
 */
package dev.prinenex.tpool.feature.stratums;

public final class StratumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StratumViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.stratums.StratumViewModel";
}

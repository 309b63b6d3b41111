/*
 * Records CalculatorViewModel's fully qualified name as the string key for BindsModule's lazy map
 * entry.
 */
package dev.prinenex.tpool.feature.calculator;

public final class CalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CalculatorViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.calculator.CalculatorViewModel";
}

/*
 * Records IncomeViewModel's fully qualified name as the string key for BindsModule's lazy map
 * entry.
 */
package dev.prinenex.tpool.feature.income;

public final class IncomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static IncomeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.income.IncomeViewModel";
}

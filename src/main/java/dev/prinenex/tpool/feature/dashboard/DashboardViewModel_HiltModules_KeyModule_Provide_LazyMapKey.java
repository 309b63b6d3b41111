/*
 * Records DashboardViewModel's fully qualified name as the string key for KeyModule's lazy map
 * entry.
 */
package dev.prinenex.tpool.feature.dashboard;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.dashboard.DashboardViewModel";
}

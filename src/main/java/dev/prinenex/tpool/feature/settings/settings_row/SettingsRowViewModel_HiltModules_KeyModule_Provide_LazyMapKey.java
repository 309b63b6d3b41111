package dev.prinenex.tpool.feature.settings.settings_row;

public final class SettingsRowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SettingsRowViewModel's fully qualified name, the lazy map key.
   */
  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.settings_row.SettingsRowViewModel";

  // Keeps the key class referenced so shrinkers retain it.
  static SettingsRowViewModel keepFieldType;
}

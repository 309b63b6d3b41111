package dev.prinenex.tpool.feature.settings.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SettingsViewModel's fully qualified name, the lazy map key.
   */
  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.settings.SettingsViewModel";

  // Keeps the key class referenced so shrinkers retain it.
  static SettingsViewModel keepFieldType;
}

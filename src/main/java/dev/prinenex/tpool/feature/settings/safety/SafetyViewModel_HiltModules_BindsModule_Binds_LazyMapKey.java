package dev.prinenex.tpool.feature.settings.safety;

public final class SafetyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SafetyViewModel's fully qualified name, the lazy map key.
   */
  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.safety.SafetyViewModel";

  // Keeps the key class referenced so shrinkers retain it.
  static SafetyViewModel keepFieldType;
}

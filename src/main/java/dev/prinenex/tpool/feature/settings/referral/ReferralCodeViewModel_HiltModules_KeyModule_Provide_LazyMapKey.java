package dev.prinenex.tpool.feature.settings.referral;

public final class ReferralCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ReferralCodeViewModel's fully qualified name, the lazy map key.
   */
  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.referral.ReferralCodeViewModel";

  // Keeps the key class referenced so shrinkers retain it.
  static ReferralCodeViewModel keepFieldType;
}

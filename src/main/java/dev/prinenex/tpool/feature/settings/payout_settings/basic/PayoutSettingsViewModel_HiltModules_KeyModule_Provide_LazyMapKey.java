/*
 * Keeps the lazy key's class name as a string, and a field whose type is that same view model
 * class.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic;

public final class PayoutSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayoutSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel";
}

/*
 * Records the enter-code-email view model's class name as a string for the lazy key, with a static
 * field typed by that view model class.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email;

public final class PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PayoutSettingsEnterCodeEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email.PayoutSettingsEnterCodeEmailViewModel";
}

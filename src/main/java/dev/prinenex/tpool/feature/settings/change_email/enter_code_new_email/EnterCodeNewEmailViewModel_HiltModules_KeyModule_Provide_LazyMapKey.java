/*
 * Stores the view model's fully qualified class name as text, matching the @LazyClassKey on
 * KeyModule.provide.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email;

public final class EnterCodeNewEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EnterCodeNewEmailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email.EnterCodeNewEmailViewModel";
}

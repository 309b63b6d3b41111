/*
 * Fully qualified class name, matching BindsModule's @LazyClassKey for ChangePasswordViewModel.
 */
package dev.prinenex.tpool.feature.settings.change_password;

public final class ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dev.prinenex.tpool.feature.settings.change_password.ChangePasswordViewModel";
}

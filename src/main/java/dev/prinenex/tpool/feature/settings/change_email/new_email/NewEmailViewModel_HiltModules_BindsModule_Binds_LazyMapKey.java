/*
 * Fully qualified class name, matching BindsModule's @LazyClassKey for NewEmailViewModel.
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email;

public final class NewEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewEmailViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dev.prinenex.tpool.feature.settings.change_email.new_email.NewEmailViewModel";
}

/*
 * Holds the fully qualified class name serving as the lazy map key for the BindsModule entry of
 * CreateAccountViewModel.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account;

public final class CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.create_account.CreateAccountViewModel";

  static CreateAccountViewModel keepFieldType;
}

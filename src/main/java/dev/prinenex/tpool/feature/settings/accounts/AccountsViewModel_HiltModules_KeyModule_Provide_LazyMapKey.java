/*
 * Holds the fully qualified AccountsViewModel class name, which serves as the KeyModule lazy map
 * key.
 */
package dev.prinenex.tpool.feature.settings.accounts;

public final class AccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.accounts.AccountsViewModel";
}

/*
 * Holds the fully qualified class name that serves as the lazy map key for the KeyModule entry of
 * AuthorizationNavigationViewModel.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation;

public final class AuthorizationNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.authorization_navigation.AuthorizationNavigationViewModel";

  static AuthorizationNavigationViewModel keepFieldType;
}

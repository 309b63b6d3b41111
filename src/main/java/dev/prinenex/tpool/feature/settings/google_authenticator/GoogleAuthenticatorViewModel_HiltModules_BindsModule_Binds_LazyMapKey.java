/*
 * Pairs the view model's fully qualified class name, used as the map key string, with a field that
 * keeps that class referenced.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator;

public final class GoogleAuthenticatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GoogleAuthenticatorViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.google_authenticator.GoogleAuthenticatorViewModel";
}

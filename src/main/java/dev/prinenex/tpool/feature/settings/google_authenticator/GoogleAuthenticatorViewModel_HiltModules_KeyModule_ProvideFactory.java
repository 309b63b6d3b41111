/*
 * Supplies KeyModule's marker as a Dagger Factory of Boolean; create always returns one shared
 * instance, and get boxes the value from provide.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator;

import dagger.internal.Factory;

public final class GoogleAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GoogleAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleAuthenticatorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created on first use of the holder class, which is initialized once, so every create call
   * returns the same object.
   */
  private static final class InstanceHolder {
    static final GoogleAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleAuthenticatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

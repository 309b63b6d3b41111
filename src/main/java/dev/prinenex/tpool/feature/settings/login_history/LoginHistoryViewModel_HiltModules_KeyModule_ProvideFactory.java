/*
 * Supplies KeyModule's marker as a Dagger Factory of Boolean; create always returns one shared
 * instance, and get boxes the value from provide.
 */
package dev.prinenex.tpool.feature.settings.login_history;

import dagger.internal.Factory;

public final class LoginHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once when the holder class is first used, so each create call returns the same object.
   */
  private static final class InstanceHolder {
    static final LoginHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean>. create() returns one shared
 * instance, and get() boxes the constant true that provide() delegates for. The factory holds no
 * state, so one instance serves every caller.
 */
package dev.prinenex.tpool.flow.auth.authorization.recovery_password;

import dagger.internal.Factory;

public final class RecoveryPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoveryPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoveryPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, only when create() first reads
   * it.
   */
  private static final class InstanceHolder {
    static final RecoveryPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

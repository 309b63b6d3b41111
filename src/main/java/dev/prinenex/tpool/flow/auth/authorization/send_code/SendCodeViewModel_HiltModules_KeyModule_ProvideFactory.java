/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean>. create() returns one shared
 * instance, and get() boxes the constant true from provide(). The factory holds no state, so one
 * instance serves every caller.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code;

import dagger.internal.Factory;

public final class SendCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, only when create() first reads it.
   */
  private static final class InstanceHolder {
    static final SendCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

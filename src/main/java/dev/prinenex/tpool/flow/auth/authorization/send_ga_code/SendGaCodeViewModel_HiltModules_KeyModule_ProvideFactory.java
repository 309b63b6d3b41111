/*
 * Supplies the KeyModule boolean to Dagger. get and the static provide both delegate to
 * SendGaCodeViewModel_HiltModules.KeyModule.provide, so every call yields true, and create returns
 * one shared instance.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code;

import dagger.internal.Factory;

public final class SendGaCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendGaCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendGaCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance on the first create call, and because the JVM initializes a
   * class once, every later call returns that same object.
   */
  private static final class InstanceHolder {
    static final SendGaCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendGaCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the KeyModule boolean to Dagger. get and the static provide both delegate to
 * SendPasswordViewModel_HiltModules.KeyModule.provide, so every call yields true, and create
 * returns one shared instance.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password;

import dagger.internal.Factory;

public final class SendPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance on the first create call, and because the JVM initializes a
   * class once, every later call returns that same object.
   */
  private static final class InstanceHolder {
    static final SendPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

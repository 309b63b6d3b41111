/*
 * Supplies the KeyModule boolean to Dagger. get and provide both delegate to
 * SendMailViewModel_HiltModules.KeyModule.provide, so every call yields true, and create returns
 * one shared instance.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail;

import dagger.internal.Factory;

public final class SendMailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendMailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendMailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the instance on the first create call, and JVM class initialization runs
   * only once, so every call returns the same object.
   */
  private static final class InstanceHolder {
    static final SendMailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendMailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

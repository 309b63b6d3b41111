/*
 * Supplies true for the SafetyViewModel key entry. create always returns the one instance that is
 * built lazily in InstanceHolder. get boxes the primitive returned by provide, which delegates to
 * KeyModule.provide.
 */
package dev.prinenex.tpool.feature.settings.safety;

import dagger.internal.Factory;

public final class SafetyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SafetyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SafetyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SafetyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

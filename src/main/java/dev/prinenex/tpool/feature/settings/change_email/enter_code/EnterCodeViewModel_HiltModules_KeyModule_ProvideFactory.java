/*
 * Exposes KeyModule's constant true as a Dagger factory. create returns a single shared instance
 * that is initialised when the InstanceHolder class is first accessed. Both get and provide
 * delegate to KeyModule.provide.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code;

import dagger.internal.Factory;

public final class EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the KeyModule flag to Dagger as a boxed Boolean by delegating to KeyModule.provide().
 */
package dev.prinenex.tpool.flow.pin_code.create_pin_code;

import dagger.internal.Factory;

public final class PinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean here.
    return provide();
  }

  public static PinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created lazily and thread-safely the first time InstanceHolder
    // is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

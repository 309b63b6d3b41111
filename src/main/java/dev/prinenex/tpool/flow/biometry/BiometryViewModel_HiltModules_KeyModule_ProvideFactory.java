/*
 * Supplies the KeyModule flag to Dagger as a boxed Boolean by delegating to KeyModule.provide().
 */
package dev.prinenex.tpool.flow.biometry;

import dagger.internal.Factory;

public final class BiometryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean here.
    return provide();
  }

  public static BiometryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created lazily and thread-safely the first time InstanceHolder
    // is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BiometryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BiometryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

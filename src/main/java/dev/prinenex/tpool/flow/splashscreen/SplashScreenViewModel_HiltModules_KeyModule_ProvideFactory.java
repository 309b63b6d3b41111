/*
 * Supplies the KeyModule flag to Dagger as a boxed Boolean by delegating to KeyModule.provide().
 */
package dev.prinenex.tpool.flow.splashscreen;

import dagger.internal.Factory;

public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean here.
    return provide();
  }

  public static SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared factory, created lazily and thread-safely the first time InstanceHolder
    // is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

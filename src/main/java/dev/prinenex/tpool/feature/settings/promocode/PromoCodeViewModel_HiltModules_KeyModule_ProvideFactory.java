/*
 * Dagger Factory for the KeyModule flag. The get method boxes the true value from
 * KeyModule.provide, and create returns the one shared instance.
 */
package dev.prinenex.tpool.feature.settings.promocode;

import dagger.internal.Factory;

public final class PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized lazily by the JVM on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    static final PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the Boolean for the KeyModule map entry as a Dagger Factory. Both get and provide
 * forward to KeyModule.provide, which returns true, and create hands back one shared instance.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.basic;

import dagger.internal.Factory;

public final class PayoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayoutSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access, so the shared instance is built
   * when create is first called.
   */
  private static final class InstanceHolder {
    static final PayoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayoutSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Acts as a Dagger Factory for the Boolean flag in the KeyModule map. The create method always
 * returns the single instance from InstanceHolder, while get boxes the true value that provide
 * reads from KeyModule.
 */
package dev.prinenex.tpool.feature.settings.payout_settings.enter_code_email;

import dagger.internal.Factory;

public final class PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayoutSettingsEnterCodeEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first reads INSTANCE, which defers building the shared factory until
   * then.
   */
  private static final class InstanceHolder {
    static final PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayoutSettingsEnterCodeEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the constant true for the ReferralCodeViewModel key entry. create returns one shared
 * instance, held in a nested class that is initialised on first use. Both get and provide defer to
 * KeyModule.provide, and get boxes the result.
 */
package dev.prinenex.tpool.feature.settings.referral;

import dagger.internal.Factory;

public final class ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

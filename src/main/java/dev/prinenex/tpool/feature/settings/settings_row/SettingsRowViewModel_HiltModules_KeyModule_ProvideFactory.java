/*
 * Supplies the constant true for the SettingsRowViewModel key entry. create returns one shared
 * instance, held in a nested class that is initialised on first use. get boxes the value from
 * provide, which delegates to KeyModule.provide.
 */
package dev.prinenex.tpool.feature.settings.settings_row;

import dagger.internal.Factory;

public final class SettingsRowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsRowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsRowViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SettingsRowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsRowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

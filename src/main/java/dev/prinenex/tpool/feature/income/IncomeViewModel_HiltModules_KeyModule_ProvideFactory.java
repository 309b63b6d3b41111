/*
 * Supplies the marker for IncomeViewModel's KeyModule entry, with get boxing KeyModule.provide's
 * result. create returns one shared instance from a nested holder, which the JVM initializes
 * lazily and thread-safely on first use.
 */
package dev.prinenex.tpool.feature.income;

import dagger.internal.Factory;

public final class IncomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IncomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IncomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final IncomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

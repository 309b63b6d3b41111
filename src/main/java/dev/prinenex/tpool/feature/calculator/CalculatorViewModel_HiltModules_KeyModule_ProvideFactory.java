/*
 * Supplies the marker for CalculatorViewModel's KeyModule entry, with get boxing
 * KeyModule.provide's result. create returns one shared instance from a nested holder, which the
 * JVM initializes lazily and thread-safely on first use.
 */
package dev.prinenex.tpool.feature.calculator;

import dagger.internal.Factory;

public final class CalculatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalculatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalculatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CalculatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

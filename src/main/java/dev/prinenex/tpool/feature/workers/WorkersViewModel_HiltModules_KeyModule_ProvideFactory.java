/*
 * Exposes KeyModule's flag as a Factory<Boolean>. get() boxes provide(), which delegates to
 * KeyModule.provide() and returns true.
 */
package dev.prinenex.tpool.feature.workers;

import dagger.internal.Factory;

public final class WorkersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create() call. The JVM's class-initialization rules keep it a single
   * shared instance.
   */
  private static final class InstanceHolder {
    static final WorkersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

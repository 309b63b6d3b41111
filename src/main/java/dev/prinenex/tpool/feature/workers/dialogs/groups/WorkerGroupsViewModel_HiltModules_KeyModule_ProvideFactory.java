/*
 * Dagger factory for the KeyModule marker entry: get boxes the boolean from provide, which
 * delegates to KeyModule.provide.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups;

import dagger.internal.Factory;

public final class WorkerGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkerGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first access; sharing works
    // because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkerGroupsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WorkerGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkerGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

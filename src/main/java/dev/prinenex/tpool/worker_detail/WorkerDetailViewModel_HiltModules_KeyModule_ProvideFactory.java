/*
 * Exposes the key module's value as a Factory of Boolean. create hands out a single instance
 * initialised by the holder class on first access, and get always yields a boxed true.
 */
package dev.prinenex.tpool.worker_detail;

import dagger.internal.Factory;

public final class WorkerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkerDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WorkerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

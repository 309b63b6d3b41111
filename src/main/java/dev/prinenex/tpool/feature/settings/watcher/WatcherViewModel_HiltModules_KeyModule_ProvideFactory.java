/*
 * Exposes KeyModule's flag as a Factory<Boolean>. get() boxes provide(), which delegates to
 * KeyModule.provide() and so always yields true.
 */
package dev.prinenex.tpool.feature.settings.watcher;

import dagger.internal.Factory;

public final class WatcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WatcherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on the first create() call. The JVM's class-initialization rules make it a single shared
   * instance.
   */
  private static final class InstanceHolder {
    static final WatcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Holds, as a string, the class name behind the KeyModule map key, plus a static field typed with
 * that class.
 */
package dev.prinenex.tpool.feature.settings.watcher;

public final class WatcherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WatcherViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.watcher.WatcherViewModel";
}

/*
 * Names the BindsModule map key's class as a string, with a static field typed with that class.
 */
package dev.prinenex.tpool.feature.workers;

public final class WorkersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WorkersViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.workers.WorkersViewModel";
}

/*
 * Holds the class-name string used as the lazy map key for the BindsModule entry of
 * WorkerGroupsViewModel.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups;

public final class WorkerGroupsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.workers.dialogs.groups.WorkerGroupsViewModel";

  static WorkerGroupsViewModel keepFieldType;
}

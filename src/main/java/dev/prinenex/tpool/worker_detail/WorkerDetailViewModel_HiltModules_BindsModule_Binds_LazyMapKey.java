/*
 * Holds the string key under which WorkerDetailViewModel is bound in the view model map.
 */
package dev.prinenex.tpool.worker_detail;

public final class WorkerDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.worker_detail.WorkerDetailViewModel";

  @SuppressWarnings("unused")
  static WorkerDetailViewModel keepFieldType;
}

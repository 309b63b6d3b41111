/*
 * Pairs the view model's fully qualified class name, the map key string, with a field keeping the
 * class referenced.
 */
package dev.prinenex.tpool.feature.settings.notification;

public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.notification.NotificationViewModel";
}

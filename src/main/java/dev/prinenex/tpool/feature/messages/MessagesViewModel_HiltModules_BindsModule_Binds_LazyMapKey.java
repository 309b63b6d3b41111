/*
 * Holds the fully qualified MessagesViewModel class name, which is used as the BindsModule lazy
 * map key.
 */
package dev.prinenex.tpool.feature.messages;

public final class MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MessagesViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.messages.MessagesViewModel";
}

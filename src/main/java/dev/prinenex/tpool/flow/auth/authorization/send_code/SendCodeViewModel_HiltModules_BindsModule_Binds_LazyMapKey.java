/*
 * Holds, as a string, the fully qualified class name keying the BindsModule map entry, and
 * keepFieldType is a static field of that type.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_code;

public final class SendCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SendCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.send_code.SendCodeViewModel";
}

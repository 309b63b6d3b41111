/*
 * Records SendMailViewModel for the KeyModule provide binding's lazy class key, as a typed static
 * field plus its fully qualified name.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_mail;

public final class SendMailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SendMailViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.auth.authorization.send_mail.SendMailViewModel";
}

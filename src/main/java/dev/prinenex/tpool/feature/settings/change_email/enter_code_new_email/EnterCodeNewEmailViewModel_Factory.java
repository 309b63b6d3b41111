/*
 * Supplies EnterCodeNewEmailViewModel instances to Dagger through a factory that takes no
 * dependencies. create() returns one shared factory object, and each get() builds a new view model
 * through newInstance().
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterCodeNewEmailViewModel_Factory implements Factory<EnterCodeNewEmailViewModel> {
  @Override
  public EnterCodeNewEmailViewModel get() {
    return newInstance();
  }

  public static EnterCodeNewEmailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterCodeNewEmailViewModel newInstance() {
    return new EnterCodeNewEmailViewModel();
  }

  // The holder's static field is set when create() first touches this class, so the shared factory
  // is built once and only when it is first needed.
  private static final class InstanceHolder {
    static final EnterCodeNewEmailViewModel_Factory INSTANCE = new EnterCodeNewEmailViewModel_Factory();
  }
}

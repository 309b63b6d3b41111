/*
 * Supplies NewEmailViewModel instances to Dagger without any dependencies. create() returns one
 * shared factory, and each get() builds a new view model through newInstance().
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewEmailViewModel_Factory implements Factory<NewEmailViewModel> {
  @Override
  public NewEmailViewModel get() {
    return newInstance();
  }

  public static NewEmailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewEmailViewModel newInstance() {
    return new NewEmailViewModel();
  }

  // Built lazily on first access from create(), so one factory object is reused.
  private static final class InstanceHolder {
    static final NewEmailViewModel_Factory INSTANCE = new NewEmailViewModel_Factory();
  }
}

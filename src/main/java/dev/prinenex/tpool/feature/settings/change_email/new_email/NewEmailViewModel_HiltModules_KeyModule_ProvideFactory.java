/*
 * Lets Dagger obtain KeyModule's boolean through Factory<Boolean>. create() returns one shared
 * instance held by InstanceHolder, and get() calls the static provide().
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into Boolean.
    return provide();
  }

  public static NewEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide() to Dagger as a Factory<Boolean>. create() hands out a single shared
 * instance from InstanceHolder, and get() delegates to the static provide(), which returns
 * KeyModule's constant.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterCodeNewEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed into the Boolean that Factory requires.
    return provide();
  }

  public static EnterCodeNewEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterCodeNewEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EnterCodeNewEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterCodeNewEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for the KeyModule marker of AuthorizationNavigationViewModel. Its get boxes the
 * result of provide, which forwards to KeyModule.provide and so always yields true.
 */
package dev.prinenex.tpool.flow.auth.authorization.authorization_navigation;

import dagger.internal.Factory;

public final class AuthorizationNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizationNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorizationNavigationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built when create first touches this class.
   */
  private static final class InstanceHolder {
    static final AuthorizationNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

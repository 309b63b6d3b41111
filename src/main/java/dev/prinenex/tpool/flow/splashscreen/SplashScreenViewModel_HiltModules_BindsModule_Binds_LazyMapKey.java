/*
 * Stores the view model's fully qualified class name as the string form of the BindsModule map
 * key.
 */
package dev.prinenex.tpool.flow.splashscreen;

public final class SplashScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SplashScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.flow.splashscreen.SplashScreenViewModel";
}

/*
 * Holds the promo-code view model's class name for the lazy key, with a field of that class type.
 */
package dev.prinenex.tpool.feature.settings.promocode;

public final class PromoCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PromoCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "dev.prinenex.tpool.feature.settings.promocode.PromoCodeViewModel";
}

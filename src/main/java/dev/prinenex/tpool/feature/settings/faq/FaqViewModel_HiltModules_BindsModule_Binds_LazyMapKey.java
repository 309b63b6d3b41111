/*
 * Fully qualified class name, matching BindsModule's @LazyClassKey for FaqViewModel.
 */
package dev.prinenex.tpool.feature.settings.faq;

public final class FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FaqViewModel keepFieldType;

  public static String lazyClassKeyName =
      "dev.prinenex.tpool.feature.settings.faq.FaqViewModel";
}

/*
 * Records WidgetSettingsViewModel's fully qualified name as the string key for the key module's
 * map entry.
 */
package dev.prinenex.tpool.widgets.widget_settings;

public final class WidgetSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dev.prinenex.tpool.widgets.widget_settings"
      + ".WidgetSettingsViewModel";

  @SuppressWarnings("unused")
  static WidgetSettingsViewModel keepFieldType;
}

/*
 * Declares the hook that injects dependencies into a WidgetSettingsActivity instance.
 */
package dev.prinenex.tpool.widgets.widget_settings;

public interface WidgetSettingsActivity_GeneratedInjector {
  void injectWidgetSettingsActivity(WidgetSettingsActivity widgetSettingsActivity);
}

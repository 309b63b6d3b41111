/*
 * Chooses which large widget layout to draw. Theme colors come from the stored dark-theme choice,
 * and the authorized flag picks between the authorized and unauthorized views.
 */
package dev.prinenex.tpool.widgets.large

import androidx.compose.runtime.Composable
import dev.prinenex.tpool.data_module.widgets.WidgetData
import dev.prinenex.tpool.widgets.WidgetHelpers
import dev.prinenex.tpool.widgets.views.UnAuthorizedWidget

@Composable
fun LargeWidgetView(widgetData: WidgetData) {
    val widgetHelpers = WidgetHelpers()
    val themeColors = widgetHelpers.getThemeColors(widgetData.selectedDarkTheme)

    when {
        widgetData.isAuthorized -> AuthorizedLargeWidget(themeColors, widgetData)
        else -> UnAuthorizedWidget(themeColors, false)
    }
}

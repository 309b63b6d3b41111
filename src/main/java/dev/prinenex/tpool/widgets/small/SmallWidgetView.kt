/*
 * Chooses what the small widget shows: theme colors come from the selected dark theme and are
 * passed to whichever view matches the authorization state.
 */
package dev.prinenex.tpool.widgets.small

import androidx.compose.runtime.Composable
import dev.prinenex.tpool.data_module.widgets.WidgetData
import dev.prinenex.tpool.widgets.WidgetHelpers
import dev.prinenex.tpool.widgets.views.UnAuthorizedWidget

@Composable
fun SmallWidgetView(widgetData: WidgetData) {
    val colors = WidgetHelpers().getThemeColors(widgetData.selectedDarkTheme)

    if (widgetData.isAuthorized) {
        AuthorizedSmallWidget(colors, widgetData)
    } else {
        UnAuthorizedWidget(colors, widgetIsSmall = true)
    }
}

/*
 * Chooses the medium widget body from stored widget data: the theme colors come from the
 * dark-theme choice, then the authorized layout or the unauthorized placeholder is drawn,
 * depending on authorization.
 */
package dev.prinenex.tpool.widgets.medium

import androidx.compose.runtime.Composable

import dev.prinenex.tpool.data_module.widgets.WidgetData
import dev.prinenex.tpool.widgets.WidgetHelpers
import dev.prinenex.tpool.widgets.views.UnAuthorizedWidget

@Composable
fun MediumWidgetView(widgetData: WidgetData) {
    val widgetsColors = WidgetHelpers().getThemeColors(widgetData.selectedDarkTheme)

    if (widgetData.isAuthorized) {
        AuthorizedMediumWidget(
            widgetsColors,
            widgetData
        )
    } else {
        UnAuthorizedWidget(
            widgetsColors,
            false
        )
    }
}

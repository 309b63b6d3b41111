/*
 * Lays out the small widget for a signed-in user as a full-size column on the theme background,
 * with the account header on top, a hash-rate card that fills the remaining height, and worker
 * status counts at the bottom.
 */
package dev.prinenex.tpool.widgets.small

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding

import dev.prinenex.tpool.data_module.widgets.WidgetData
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.widgets.small.views.StatusWorkersSmallWidget
import dev.prinenex.tpool.widgets.theme.WidgetsColors
import dev.prinenex.tpool.widgets.views.WidgetAccount
import dev.prinenex.tpool.widgets.views.WidgetCardItem

@Composable
public fun AuthorizedSmallWidget(widgetsColors: WidgetsColors, widgetData: WidgetData) {
    // The context is needed only to load the hash-rate label from string resources.
    val context = LocalContext.current
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(widgetsColors.background)
    ) {
        // The header is padded at start, end and top only, so the card's own vertical padding sets
        // the gap below it.
        WidgetAccount(
            widgetsColors,
            widgetData.userName,
            widgetData.imagePath,
            false,
            GlanceModifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 20.dp,
                )
        )
        // defaultWeight lets this card take whatever height the header and the status row leave,
        // so it grows or shrinks with the widget size.
        WidgetCardItem(
            widgetsColors = widgetsColors,
            text = context.getString(R.string.widget_hashrate_per_hour),
            value = widgetData.hashRateHours.toDecimalPrefixString(),
            modifier = GlanceModifier
                .fillMaxWidth()
                .defaultWeight()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
        )
        StatusWorkersSmallWidget(
            widgetsColors = widgetsColors,
            online = widgetData.online,
            offline = widgetData.offline,
            dead = widgetData.dead
        )


    }

}

/*
 * Lays out the large widget from one WidgetData: an account header with logo, two rows of two
 * cards, and a worker status row at the bottom. The cards show the hashrate over 10 minutes, an
 * hour and a day, plus the coin balance. All colors come from the passed WidgetsColors, and the
 * card labels are string resources read through the Glance LocalContext.
 */
package dev.prinenex.tpool.widgets.large

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import dev.prinenex.tpool.data_module.widgets.WidgetData
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.widgets.theme.WidgetsColors
import dev.prinenex.tpool.widgets.views.StatusWorkersWidget
import dev.prinenex.tpool.widgets.views.WidgetAccount
import dev.prinenex.tpool.widgets.views.WidgetCardItem

@Composable
fun AuthorizedLargeWidget(
    widgetsColors: WidgetsColors,
    widgetData: WidgetData
) {
    // Read once here and reused for every label's getString call.
    val context = LocalContext.current
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(widgetsColors.background)
    ) {
        // The header is padded on three sides only, and the first card row's top padding makes the
        // gap below it.
        WidgetAccount(
            widgetsColors = widgetsColors,
            userName = widgetData.userName,
            imagePath = widgetData.imagePath,
            showImgLogo = true,
            modifier = GlanceModifier
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                )
        )

        // Both card rows carry defaultWeight in the Column, so they split the height left after
        // the header and status row equally.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .defaultWeight()
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp,
                ),
        ) {
            // Each card has defaultWeight in its Row, so the two cards share the width beside the
            // 16dp spacer equally.
            WidgetCardItem(
                widgetsColors = widgetsColors,
                text = context
                    .getString(R.string.widget_hashrate_per_10_minutes),
                value = widgetData.hashRateMinutes.toDecimalPrefixString(),
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .defaultWeight()
            )
            Spacer(modifier = GlanceModifier.width(16.dp))
            WidgetCardItem(
                widgetsColors = widgetsColors,
                text = context
                    .getString(R.string.widget_hashrate_per_hour),
                value = widgetData.hashRateHours.toDecimalPrefixString(),
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .defaultWeight()
            )
        }

        Spacer(modifier = GlanceModifier.height(16.dp))

        // Top padding is 0 because the 16dp Spacer above already separates the rows, and the
        // bottom 16dp separates this row from the status row.
        Row(
            modifier = GlanceModifier
                .fillMaxWidth()
                .defaultWeight()
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
        ) {
            WidgetCardItem(
                widgetsColors = widgetsColors,
                text = context
                    .getString(R.string.widget_hashrate_per_day),
                value = widgetData.hashRateDays.toDecimalPrefixString(),
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .defaultWeight()
            )
            Spacer(modifier = GlanceModifier.width(16.dp))
            // The balance label is a format string filled with the coin name. The value is printed
            // with toPlainString rather than the decimal-prefix formatting used for the hashrates.
            WidgetCardItem(
                widgetsColors = widgetsColors,
                text = context.getString(
                    R.string.dashboard_coin_balance,
                    widgetData.coinName
                ),
                value = widgetData.balance.toPlainString(),
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .defaultWeight()
            )
        }

        // Shows the online, offline and dead counts from WidgetData. It gets no modifier, so it
        // takes its own height below the weighted rows.
        StatusWorkersWidget(
            widgetsColors = widgetsColors,
            online = widgetData.online,
            offline = widgetData.offline,
            dead = widgetData.dead
        )
    }
}

/*
 * Lays out the medium home-screen widget for a signed-in user from one WidgetData snapshot: an
 * account header, a row of two cards with hashrate and coin balance, and the workers' online,
 * offline and dead counts at the bottom. All colours come from the passed WidgetsColors, and
 * labels are read through the Glance LocalContext, so the function has to run inside a Glance
 * composition.
 */
package dev.prinenex.tpool.widgets.medium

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
fun AuthorizedMediumWidget(
    widgetsColors: WidgetsColors,
    widgetData: WidgetData,
) {
    // The context from the Glance session resolves both card labels, including the balance label,
    // which is formatted with the coin name.
    val context = LocalContext.current
    val horizontalPadding = 20.dp
    val verticalPadding = 16.dp

    Column(
        GlanceModifier
            .fillMaxSize()
            .background(widgetsColors.background),
    ) {
        // The header gets 20dp on start, end and top but nothing below, because the row's own
        // vertical padding separates it from the cards.
        WidgetAccount(
            widgetsColors = widgetsColors,
            userName = widgetData.userName,
            imagePath = widgetData.imagePath,
            showImgLogo = true,
            modifier = GlanceModifier.padding(
                start = horizontalPadding,
                end = horizontalPadding,
                top = horizontalPadding,
            ),
        )

        // defaultWeight makes this row take whatever height is left after the header and the
        // status strip, so the cards grow and shrink with the widget size.
        Row(
            GlanceModifier
                .fillMaxWidth()
                .defaultWeight()
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                )
        ) {
            // Both cards use defaultWeight inside the row, so they split its width equally, and
            // fillMaxHeight stretches each to the row's weighted height.
            WidgetCardItem(
                widgetsColors = widgetsColors,
                text = context.getString(R.string.widget_hashrate_per_hour),
                value = widgetData.hashRateHours.toDecimalPrefixString(),
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .defaultWeight()
            )

            // The 16dp vertical padding value is reused as the horizontal gap between the two
            // cards.
            Spacer(GlanceModifier.width(verticalPadding))

            WidgetCardItem(
                widgetsColors = widgetsColors,
                text = context.getString(
                    R.string.dashboard_coin_balance,
                    widgetData.coinName,
                ),
                value = widgetData.balance.toPlainString(),
                modifier = GlanceModifier
                    .fillMaxHeight()
                    .defaultWeight()
            )
        }

        // The status strip sits directly under the row; this layout adds no padding around it.
        StatusWorkersWidget(
            widgetsColors = widgetsColors,
            online = widgetData.online,
            offline = widgetData.offline,
            dead = widgetData.dead,
        )
    }
}

/*
 * Lays out a compact worker status block on the widget surface: online and offline counts share
 * the first row and the dead count sits on a line below it. Each entry is one label and value
 * item, with the count colored by its status.
 */
package dev.prinenex.tpool.widgets.small.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.widgets.theme.WidgetsColors

@Composable
fun StatusWorkersSmallWidget(
    widgetsColors: WidgetsColors,
    online: Int,
    offline: Int,
    dead: Int
) {
    // Labels are read as string resources through the Glance context, so they follow the device's
    // locale.
    val context = LocalContext.current

    Column(
        modifier = GlanceModifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .background(widgetsColors.surface)
    ) {
        Row {
            StatusWorkerSmallWidgetItem(
                context.getString(R.string.workers_online),
                widgetsColors.onBackground,
                online.toString(),
                widgetsColors.onlineWorker
            )
            // Start padding keeps this item apart from the online count on the same row.
            StatusWorkerSmallWidgetItem(
                context.getString(R.string.workers_offline),
                widgetsColors.onBackground,
                offline.toString(),
                widgetsColors.offlineWorker,
                modifier = GlanceModifier.padding(start = 6.dp)
            )
        }
        // Top padding separates this line from the first row.
        StatusWorkerSmallWidgetItem(
            context.getString(R.string.workers_dead),
            widgetsColors.onBackground,
            dead.toString(),
            widgetsColors.deadWorker,
            modifier = GlanceModifier.padding(top = 4.dp)
        )
    }
}

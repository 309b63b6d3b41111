/*
 * Renders one full-width row with the counts of online, offline and dead workers. Each count is
 * shown as a StatusWorkerWidgetItem under a localized title. Titles use the onBackground color,
 * and each count uses its own status color from the passed WidgetsColors. This way the same layout
 * works with either the light or the dark set.
 */
package dev.prinenex.tpool.widgets.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.widgets.theme.WidgetsColors

@Composable
internal fun StatusWorkersWidget(widgetsColors: WidgetsColors, online: Int, offline: Int, dead: Int) {
    // The Glance context resolves the localized titles read below.
    val context = LocalContext.current
    Row(modifier = GlanceModifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 16.dp).background(widgetsColors.surface)) {
        val onlineTitle = context.getString(R.string.workers_online)
        // defaultWeight on each of the three items splits the row width equally among them.
        StatusWorkerWidgetItem(
            onlineTitle,
            widgetsColors.onBackground,
            online.toString(),
            widgetsColors.onlineWorker,
            modifier = GlanceModifier.defaultWeight()
        )
        val offlineTitle = context.getString(R.string.workers_offline)
        StatusWorkerWidgetItem(
            offlineTitle,
            widgetsColors.onBackground,
            offline.toString(),
            widgetsColors.offlineWorker,
            modifier = GlanceModifier.defaultWeight()
        )

        // Counts are shown with toString exactly as passed, so zero appears as 0.
        val deadTitle = context.getString(R.string.workers_dead)
        StatusWorkerWidgetItem(
            deadTitle,
            widgetsColors.onBackground,
            dead.toString(),
            widgetsColors.deadWorker,
            modifier = GlanceModifier.defaultWeight()
        )
    }
}

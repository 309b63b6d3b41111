/*
 * Connects the medium widget to its data: whenever Glance builds the widget, it makes sure a
 * periodic WidgetWorker is scheduled, then renders MediumWidgetView from the WidgetDataStore flow
 * so that stored updates recompose the widget.
 */
package dev.prinenex.tpool.widgets.medium

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.widgets.WidgetWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.stateIn

class MediumWidget : GlanceAppWidget() {

    override suspend fun provideGlance(
        context: Context,
        id: GlanceId,
    ) {
        // Fifteen minutes is the shortest period WorkManager allows for periodic work.
        val workRequest =
            PeriodicWorkRequest.Builder(
                WidgetWorker::class.java,
                15,
                TimeUnit.MINUTES,
            ).build()

        // KEEP with a fixed unique name means repeated provideGlance calls leave an already
        // scheduled worker and its timing untouched.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                "WidgetUpdateWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest,
            )

        coroutineScope {
            // The suspending stateIn waits for the first stored value, so content is provided only
            // once data exists, and it keeps collecting in this scope for the session.
            val widgetData = WidgetDataStore(context)
                .getWidgetDataFlow()
                .stateIn(this)

            provideContent {
                val data = widgetData.collectAsState()
                MediumWidgetView(data.value)
            }
        }
    }

}

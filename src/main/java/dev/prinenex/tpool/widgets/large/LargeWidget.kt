/*
 * Draws the large home-screen widget from stored widget data and makes sure a background refresh
 * job exists. Each time Glance asks for content, a periodic WidgetWorker is registered under one
 * unique name. The stored data flow is then turned into state that the composable view reads.
 */
package dev.prinenex.tpool.widgets.large

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.widgets.WidgetWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.stateIn

class LargeWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Fifteen minutes is the shortest repeat interval WorkManager allows for periodic work.
        val workRequest = PeriodicWorkRequestBuilder<WidgetWorker>(
            repeatInterval = 15,
            repeatIntervalTimeUnit = TimeUnit.MINUTES
        ).build()

        // KEEP leaves an already scheduled refresh in place
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "WidgetUpdateWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )

        coroutineScope {
            val widgetDataStore = WidgetDataStore(context)
            // The suspending stateIn waits for the first stored value, so the state already holds
            // data when content is provided. It stays collected for as long as this scope runs.
            val widgetState = widgetDataStore.getWidgetDataFlow()
                .stateIn(this)

            provideContent {
                val state = widgetState.collectAsState()

                LargeWidgetView(state.value)
            }
        }
    }
}

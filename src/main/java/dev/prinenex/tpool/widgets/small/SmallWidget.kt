/*
 * Supplies the small widget's content: it makes sure a periodic refresh job exists, then renders
 * the stored widget data and recomposes whenever that data changes.
 */
package dev.prinenex.tpool.widgets.small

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

class SmallWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // KEEP under a fixed unique name leaves a 15-minute job that is already scheduled
        // untouched, so repeated calls don't reset its timing.
        WorkManager
            .getInstance(context)
            .enqueueUniquePeriodicWork(
                "WidgetUpdateWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<WidgetWorker>(
                    15,
                    TimeUnit.MINUTES
                ).build()
            )
        coroutineScope {
            // The suspending stateIn waits for the first stored value, so rendering starts with
            // real data.
            val widgetData = WidgetDataStore(context)
                .getWidgetDataFlow()
                .stateIn(this)
            provideContent {
                SmallWidgetView(widgetData.collectAsState().value)
            }
        }
    }
}

/*
 * Broadcast entry point for the medium widget: it hands the widget to MediumWidget through
 * Glance's receiver and, after each broadcast, asks Glance to redraw every placed instance.
 */
package dev.prinenex.tpool.widgets.medium

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediumWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Glance uses this instance for every update the receiver handles.
     */
    override val glanceAppWidget: GlanceAppWidget = MediumWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.e("widget_tag", "MediumWidgetReceiver onUpdate")
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        super.onReceive(context, intent)
        // updateAll is suspending, so it runs in a new coroutine on Dispatchers.Default instead of
        // inside onReceive, and it is triggered for every intent received, not only widget
        // updates.
        CoroutineScope(Dispatchers.Default).launch {
            Log.e("widget_tag", "MediumWidgetReceiver onReceive")
            glanceAppWidget.updateAll(context)
        }
    }
}

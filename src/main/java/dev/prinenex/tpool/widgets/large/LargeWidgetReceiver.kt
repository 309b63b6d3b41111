/*
 * Binds the platform widget host to LargeWidget and redraws every LargeWidget instance after each
 * broadcast the receiver handles.
 */
package dev.prinenex.tpool.widgets.large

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

class LargeWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = LargeWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.e("widget_tag", "LargeWidgetReceiver onUpdate")
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // updateAll suspends, so it runs in a new coroutine on the Default dispatcher, and
        // onReceive returns without waiting for the redraw to finish.
        CoroutineScope(Dispatchers.Default).launch {
            Log.e("widget_tag", "LargeWidgetReceiver onReceive")
            glanceAppWidget.updateAll(context)
        }
    }
}

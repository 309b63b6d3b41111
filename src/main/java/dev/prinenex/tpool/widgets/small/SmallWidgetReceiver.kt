/*
 * Receives system broadcasts for the small widget and binds them to SmallWidget. Besides the
 * default Glance handling, each broadcast also triggers a redraw of every instance of the widget.
 */
package dev.prinenex.tpool.widgets.small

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

class SmallWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = SmallWidget()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log.e("widget_tag", "SmallWidgetReceiver onUpdate")

    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // updateAll suspends, so it is launched in a new scope on the default dispatcher, and
        // onReceive returns without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            Log.e("widget_tag", "SmallWidgetReceiver onReceive")
            glanceAppWidget.updateAll(context)
        }
    }
}

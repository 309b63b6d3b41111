/*
 * Makes the status bar icons dark when isLight is true, and applies this to the host Activity's
 * window after each successful composition.
 */
package dev.prinenex.tpool.ui_module.views.statusbar

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun UpdateSystemBar(isLight: Boolean) {
    val view = LocalView.current
    SideEffect {
        // The cast fails unless the view's context is itself an Activity.
        val context = (view.context as Activity)
        WindowCompat.getInsetsController(
            context.window,
            view
        ).isAppearanceLightStatusBars = isLight
    }
}

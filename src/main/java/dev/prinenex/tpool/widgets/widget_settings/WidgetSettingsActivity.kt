/*
 * Configures a home-screen widget. It reads the widget id from the launching intent and stops at
 * once if the id is invalid; otherwise it shows a Compose settings screen backed by a Hilt view
 * model. The view model's state drives the app theme and the colour of the system bar icons. On
 * first composition the screen asks the view model for account settings. Coin and account changes
 * are sent as events that carry a widget-refresh callback. Closing the screen returns RESULT_OK
 * with the same widget id, so the host can accept the widget.
 */
package dev.prinenex.tpool.widgets.widget_settings

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.widgets.WidgetHelpers

@AndroidEntryPoint
class WidgetSettingsActivity : Hilt_WidgetSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing intent or missing extra falls back to 0, which equals
        // AppWidgetManager.INVALID_APPWIDGET_ID, so the check below then finishes the activity.
        val appWidgetId =
            intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0) ?: 0
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        setContent {
            val model = hiltViewModel<WidgetSettingsViewModel>()
            val state = model.state.collectAsStateWithLifecycle()
            val view = LocalView.current

            // This is keyed on the dark-theme flag, so it re-runs on every theme change. A light
            // theme gets dark status and navigation bar icons so they stay readable.
            LaunchedEffect(state.value.selectedDarkTheme) {
                WindowCompat.getInsetsController(window, view).apply {
                    isAppearanceLightStatusBars = !(state.value.selectedDarkTheme)
                    isAppearanceLightNavigationBars = !(state.value.selectedDarkTheme)
                }
            }

            // The Unit key runs this once when the content enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                model.handleUiEvent(
                    WidgetSettingsUiEvent.GetAccountSettingsUi,
                )
            }

            AppTheme(
                darkTheme = state.value.selectedDarkTheme,
                content = {
                    WidgetSettingsScreen(
                        state = state.value,
                        onClickCoin = {
                            model.handleUiEvent(
                                WidgetSettingsUiEvent.OnChangeCoin(it) {
                                    // The lambda is handed to the view model with the event, and
                                    // the view model decides when to call it; it refreshes the
                                    // widgets so they show the new selection.
                                    WidgetHelpers().updateAllWidgets(applicationContext)
                                },
                            )
                        },
                        onClickAccount = {
                            model.handleUiEvent(
                                WidgetSettingsUiEvent.OnChangeAccount(it) {
                                    WidgetHelpers().updateAllWidgets(applicationContext)
                                },
                            )
                        },
                        closeActivity = {
                            val resultValue = Intent()
                            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                            setResult(Activity.RESULT_OK, resultValue)
                            finish()
                        },
                    )
                },
            )
        }
    }
}

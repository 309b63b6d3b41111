/*
 * Defines light and dark color sets for the widgets from shared app theme colors. Each
 * ColorProvider is given the same color for day and night, so the set passed to a widget fixes its
 * colors whatever the system night mode is.
 */
package dev.prinenex.tpool.widgets.theme

import androidx.glance.color.ColorProvider
import dev.prinenex.tpool.ui.theme.background
import dev.prinenex.tpool.ui.theme.error
import dev.prinenex.tpool.ui.theme.offlineWorkers
import dev.prinenex.tpool.ui.theme.online
import dev.prinenex.tpool.ui.theme.surface
import dev.prinenex.tpool.ui.theme.white

/**
 * The light set uses a white background, with the app's background color for content drawn on it.
 */
internal val widgetLightColors = WidgetsColors(
    background = ColorProvider(day = white, night = white),
    onBackground = ColorProvider(day = background, night = background),
    surface = ColorProvider(day = surface, night = surface),
    onlineWorker = ColorProvider(day = online, night = online),
    offlineWorker = ColorProvider(day = offlineWorkers, night = offlineWorkers),
    deadWorker = ColorProvider(day = error, night = error),
)

/**
 * Swaps background and onBackground relative to the light set. Surface and the three worker status
 * colors are the same in both sets.
 */
internal val widgetDarkColors = WidgetsColors(
    background = ColorProvider(day = background, night = background),
    onBackground = ColorProvider(day = white, night = white),
    surface = ColorProvider(day = surface, night = surface),
    onlineWorker = ColorProvider(day = online, night = online),
    offlineWorker = ColorProvider(day = offlineWorkers, night = offlineWorkers),
    deadWorker = ColorProvider(day = error, night = error),
)

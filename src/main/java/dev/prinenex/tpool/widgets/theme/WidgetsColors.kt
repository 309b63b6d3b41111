/*
 * Groups the six color providers a widget uses: background, content, surface, and one per worker
 * status.
 */
package dev.prinenex.tpool.widgets.theme

import androidx.glance.unit.ColorProvider

class WidgetsColors(
    val background: ColorProvider,
    val onBackground: ColorProvider,
    val surface: ColorProvider,
    val onlineWorker: ColorProvider,
    val offlineWorker: ColorProvider,
    val deadWorker: ColorProvider,
)

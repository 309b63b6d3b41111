/*
 * Groups optional Compose paths for a chart's accepted stroke, rejected stroke and fill.
 */
package dev.prinenex.tpool.data_module.common

import androidx.compose.ui.graphics.Path

data class ChartPaths(
    val strokePathAccepted: Path? = null,
    val strokePathRejected: Path? = null,
    val fillPath: Path? = null
)

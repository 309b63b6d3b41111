/*
 * Converts a dp count to pixels with the current composition density, so it can only be called
 * from composable code.
 */
package dev.prinenex.tpool.ui.common.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun Int.dpToPx() = with(LocalDensity.current) { this@dpToPx.dp.toPx() }

/*
 * Converts a pixel value to dp using the current composition's density.
 */
package dev.prinenex.tpool.ui.common.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
fun Float.pxToDp() = with(LocalDensity.current) { toDp() }

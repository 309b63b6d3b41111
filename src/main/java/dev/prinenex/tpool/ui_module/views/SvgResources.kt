/*
 * Holds vector icons from this module's drawables; the getter is composable, so each read resolves
 * the resource during composition.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dev.prinenex.tpool.ui_module.R

/**
 * Vector icons shared by the copy views.
 */
object SvgResources {
    val copyPaste: ImageVector
        @Composable get() = ImageVector.vectorResource(R.drawable.ic_copy)
}

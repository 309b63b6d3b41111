/*
 * Provides a single stored composable lambda drawing the ic_copy vector drawable, with a null
 * content description.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dev.prinenex.tpool.res_module.R

object ComposableSingletonsNamedGradientTextCopyKt { 
    /**
     * Stored once in the object, so every caller gets the same lambda without rebuilding it.
     */
    internal val copyIcon: @Composable (() -> Unit) = { 
        Image(imageVector = ImageVector.vectorResource(R.drawable.ic_copy), contentDescription = null) 
    } 
}

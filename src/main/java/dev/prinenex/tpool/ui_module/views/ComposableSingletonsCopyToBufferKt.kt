/*
 * Holds one internal composable lambda that draws the ic_copy vector drawable as an Image with no
 * content description.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dev.prinenex.tpool.res_module.R

object ComposableSingletonsCopyToBufferKt { 
    /**
     * Being a val in an object, the same lambda instance is reused on every access.
     */
    internal val copyIcon: @Composable (() -> Unit) = { 
        Image(imageVector = ImageVector.vectorResource(R.drawable.ic_copy), contentDescription = null) 
    } 
}

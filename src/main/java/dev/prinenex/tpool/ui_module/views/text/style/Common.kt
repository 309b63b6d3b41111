/*
 * Builds a horizontal brush from the theme's start gradient color to its end gradient color, which
 * TextRules uses for gradient text.
 */
package dev.prinenex.tpool.ui_module.views.text.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun gradientBrush(): Brush {
    return Brush.horizontalGradient(
        listOf(AppTheme.colorScheme.startGradient, AppTheme.colorScheme.endGradient)
    )
}

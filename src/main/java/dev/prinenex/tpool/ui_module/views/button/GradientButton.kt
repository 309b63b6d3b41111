/*
 * Draws a rounded button whose look and behaviour depend on the gradient flag. With the flag on,
 * backgroundGradient fills the shape and clicks reach onClick. With it off, the shape gets a solid
 * onSecondaryContainer fill, is drawn at 80% opacity and has no click handler. While isLoading is
 * true, a spinner replaces the icon and label.
 */
package dev.prinenex.tpool.ui_module.views.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun GradientButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    gradientTextStyle: TextStyle = AppTheme.fonts.mediumBoldText.copy(color = AppTheme.colorScheme.onBackground),
    plainTextStyle: TextStyle = AppTheme.fonts.mediumBoldText.copy(color = AppTheme.colorScheme.outline),
    gradient: Boolean = true,
    shape: Shape = RoundedCornerShape(16.dp),
    @DrawableRes iconRes: Int? = null,
    gradientContentColor: Color = AppTheme.colorScheme.onBackground,
    contentColor: Color = AppTheme.colorScheme.onSecondaryContainer,
    isLoading: Boolean = false,
) {
    Box(
        modifier = modifier
            .clip(shape)
            .let {
                // Clipping comes before this step, so both the gradient or solid fill and the
                // click ripple stay inside the given shape.
                if (gradient) it.backgroundGradient(shape)
                else it.background(AppTheme.colorScheme.onSecondaryContainer, shape)
            }
            .let {
                // The handler stays attached while loading, so taps are still taken by the button
                // but are ignored until isLoading becomes false.
                if (gradient) it.clickable { if (!isLoading) onClick() }
                else it.alpha(0.8f)
            },
        contentAlignment = Alignment.Center
    ) {
        // Loading takes precedence in both modes: the icon and text are not composed at all, only
        // the 30dp spinner.
        if (isLoading)
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = AppTheme.colorScheme.onBackground
            )
        else Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconRes is null only the text is shown, and no 4dp gap appears because spacedBy
            // adds space only between children.
            iconRes?.let {
                Icon(
                    imageVector = ImageVector.vectorResource(iconRes),
                    contentDescription = null,
                    tint = if (gradient) gradientContentColor else contentColor
                )
            }
            // The label style follows the same gradient switch as the icon tint.
            Text(
                text = text,
                style = if (gradient) gradientTextStyle else plainTextStyle
            )
        }
    }
}

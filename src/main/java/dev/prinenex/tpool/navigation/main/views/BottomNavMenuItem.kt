/*
 * Draws one bottom navigation entry: a 40 dp icon or dot stacked 8 dp above a small label, inside
 * a clickable column at least 60 dp wide. The caller owns the selected flag and passes it back in
 * on each recomposition. The item only reports taps through onClick, and it picks its visuals from
 * selected and the two optional drawable resources.
 */
package dev.prinenex.tpool.navigation.main.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.ui.common.extension.backgroundGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun BottomNavMenuItem(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    selectedIconRes: Int? = null,
) {

    // Remembered so the same interaction source survives recompositions; with indication set to
    // null below, taps show no ripple or press highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .defaultMinSize(minWidth = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Each icon is used only in its own state, so a selected item that has only iconRes, or an
        // unselected one that has only selectedIconRes, still falls through to the dot.
        if (iconRes != null && !selected) {
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(40.dp))
        } else if (selectedIconRes != null && selected) {
            Image(painter = painterResource(selectedIconRes), contentDescription = null, modifier = Modifier.size(40.dp))
        } else {
            // No icon for the current state: fall back to a round dot
            val modifierPoint = Modifier
                .size(40.dp)
            // The selected dot gets the theme gradient, and the unselected one gets a flat
            // onBackground fill.
            val pointModifier =
                if (selected) modifierPoint.backgroundGradient(CircleShape) else modifierPoint.background(AppTheme.colorScheme.onBackground, CircleShape)

            Box(pointModifier)
        }
        SmallTextOnBackground(text = text)
    }
}

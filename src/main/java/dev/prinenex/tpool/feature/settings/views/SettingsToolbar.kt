/*
 * Lays out a 32dp-high settings top bar with a back icon at the start and a language menu at the
 * end, pushed apart by `SpaceBetween`. Both pieces only forward events. A tap on the icon calls
 * `onClickBack`, and the menu shows `selectedLanguage` and passes any choice to
 * `onSelectLanguage`, so the caller owns the current language.
 */
package dev.prinenex.tpool.feature.settings.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.SettingsLanguage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.SelectLanguageMenu

@Composable
fun SettingsToolbar(
    onClickBack: () -> Unit,
    selectedLanguage: SettingsLanguage,
    onSelectLanguage: (language: SettingsLanguage) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so the same interaction source survives recompositions of the row instead of
        // being recreated each time.
        val interactionSource = remember { MutableInteractionSource() }
        // `indication = null` means a tap on the back icon shows no ripple or other press
        // feedback.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickBack
                ),
            tint = AppTheme.colorScheme.onBackground
        )
        // Placed second in the row so that `SpaceBetween` pushes it to the end edge.
        SelectLanguageMenu(
            selectedLanguage = selectedLanguage,
            onSelectLanguage = onSelectLanguage
        )
    }
}

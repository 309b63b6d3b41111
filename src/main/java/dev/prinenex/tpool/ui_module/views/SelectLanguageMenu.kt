/*
 * Shows the current SettingsLanguage as a 32 dp circular image button that opens a dropdown
 * listing every SettingsLanguage entry as an image. One local flag, isMenuVisible, is set by the
 * button, cleared by dismissal, and cleared by an item tap. A tapped item's language reaches the
 * caller through onSelectLanguage about 100 ms after the menu is told to close. The caller owns
 * the selection and passes it back in as selectedLanguage.
 */
package dev.prinenex.tpool.ui_module.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.settings.SettingsLanguage
import dev.prinenex.tpool.ui.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SelectLanguageMenu(
    selectedLanguage: SettingsLanguage,
    onSelectLanguage: (SettingsLanguage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to the composition, so if this composable leaves the screen during the
    // delay, the pending launch is cancelled and onSelectLanguage is not called.
    val scope = rememberCoroutineScope()
    // Held with remember rather than rememberSaveable, so an open menu is closed again after a
    // configuration change.
    var isMenuVisible by remember { mutableStateOf(false) }

    // Paired with indication = null below, so taps on the button show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(32.dp)
            .background(
                color = AppTheme.colorScheme.surfaceContainer,
                shape = CircleShape
            )
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    isMenuVisible = true
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(selectedLanguage.imgResId),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )

        // With 8 dp start padding and 20 dp images, each row is 28 dp wide, inside this 36 dp
        // width.
        DropdownMenu(
            expanded = isMenuVisible,
            onDismissRequest = {
                isMenuVisible = false
            },
            modifier = Modifier.width(36.dp),
            shape = CircleShape,
            containerColor = AppTheme.colorScheme.surfaceContainer,
        ) {
            Column {
                SettingsLanguage.entries.forEachIndexed { index, language ->

                    val image = painterResource(language.imgResId)

                    // Each remember here is keyed by its place in the loop, so it shadows the
                    // outer source and each row keeps its own instance while the order of entries
                    // stays the same.
                    val interactionSource = remember { MutableInteractionSource() }

                    Image(
                        painter = image,
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    // Hide the menu first, then report the choice after a short delay
                                    scope.launch {
                                        isMenuVisible = false
                                        delay(100)
                                        onSelectLanguage(language)
                                    }
                                }
                            )
                            .padding(
                                start = 8.dp,
                                top = if (index != 0) {
                                    8.dp
                                } else {
                                    0.dp
                                }
                            )
                            .size(20.dp)
                    )
                }
            }
        }
    }
}

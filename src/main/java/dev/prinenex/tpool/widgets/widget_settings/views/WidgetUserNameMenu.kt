/*
 * Shows a widget's user name as tappable text that opens a dropdown of accounts; choosing one
 * passes that account's id to the caller and closes the menu. The only state is the menu's open
 * flag, kept with rememberSaveable so it survives recreation such as rotation. Nothing renders
 * when the name is blank.
 */
package dev.prinenex.tpool.widgets.widget_settings.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.SettingsAccount
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextOnBackground

@Composable
fun WidgetUserNameMenu(userName: String, settingsAccounts: List<SettingsAccount>,
                       onClickAccount: (id: Int) -> Unit) {
    var showMenu by rememberSaveable { mutableStateOf(false) }
    
    // A blank name (empty or only whitespace) hides both the text and the menu, so no account can
    // be picked from here.
    if (userName.isNotBlank()) {
        // DropdownMenu places itself relative to this Box, so the menu opens at the name.
        Box(contentAlignment = Alignment.TopStart) {
            // Clip comes before clickable so the ripple stays inside the rounded corners, and
            // padding after clickable makes the padded area part of the touch target.
            Text(
                text = userName,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { showMenu = true }
                    .padding(6.dp),
                style = AppTheme.fonts.mediumText.copy(color = AppTheme.colorScheme.widgetTextValue),
            )
            // The menu's own container is transparent with no elevation, so the rounded Column
            // below is the only visible surface.
            DropdownMenu(
                expanded = showMenu,
                onDismissRequest = { showMenu = false },
                containerColor = AppTheme.colorScheme.transparent,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppTheme.colorScheme.surfaceContainer, RoundedCornerShape(20.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A divider goes before each item except the first, so three accounts give two
                    // dividers; an empty list opens an empty menu.
                    settingsAccounts.forEachIndexed { index, settingsAccount ->
                        
                        if (index != 0) HorizontalDivider(color = AppTheme.colorScheme.divider)
                        
                        // The click reports the account's id, not its index, and then closes the
                        // menu.
                        DropdownMenuItem(
                            text = {
                                NormalTextOnBackground(
                                    text = settingsAccount.userName,
                                    modifier = Modifier
                                        .padding(top = 12.dp, bottom = 12.dp, start = 0.dp, end = 48.dp)
                                )
                            },
                            onClick = {
                                onClickAccount(settingsAccount.id)
                                showMenu = false
                            }
                        )
                    }
                }
            }
        }
    }
}

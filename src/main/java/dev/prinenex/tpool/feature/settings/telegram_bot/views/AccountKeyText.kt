/*
 * Shows a header above a row holding the given key string and a copy button. Tapping the button
 * passes the same string and the current Context to copyToBuffer. The composable keeps no state,
 * so it shows whatever value the caller passes on each recomposition.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.common.copyToBuffer

@Composable
fun AccountKeyText(
    notificationsKey: String,
    modifier: Modifier = Modifier
) {
    // Read during composition because LocalContext.current can't be read inside the non-composable
    // onClick lambda, which captures this value instead.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.telegram_bot_write_key_header),
            style = AppTheme.fonts.normalText.copy(AppTheme.colorScheme.onBackground)
        )
        // The 12 dp gap separates the key text from the button, and both are centred vertically in
        // the row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = notificationsKey,
                style = AppTheme.fonts.smallText.copy(AppTheme.colorScheme.onSecondaryContainer)
            )
            IconButton(
                onClick = {
                    copyToBuffer(context, notificationsKey)
                }
            ) {
                // With a null content description the icon has no accessibility label of its own.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy),
                    contentDescription = null
                )
            }
        }
    }
}

/*
 * Shows the connect prompt text with a gradient connect button below it, and hands each button tap
 * straight to onClickConnect. The composable holds no state of its own.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton

@Composable
fun TelegramBotConnect(
    onClickConnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.telegram_bot_connect),
            style = AppTheme.fonts.normalText.copy(
                color = AppTheme.colorScheme.onSecondaryContainer
            )
        )
        // The 16dp top padding separates the button from the prompt, and fillMaxWidth gives the
        // weighted children the full width to split.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        ) {
            // A weight of 1f here, matched by the spacer's 1f, gives the button exactly half the
            // row, for example 160dp of a 320dp row, at a fixed 40dp height.
            GradientButton(
                onClick = onClickConnect,
                text = stringResource(R.string.connect),
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp)
            )
            // Keeps the button at half of the row width
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/*
 * Shows a full-width row with a prompt on the left and a small gradient button on the right that
 * calls onClickTelegramBot. Both labels come from string resources, and no state is kept here.
 */
package dev.prinenex.tpool.feature.settings.notification.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackground

@Composable
fun NotificationTelegram(
    onClickTelegramBot: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the prompt all the width left after the 120 dp button and the 12 dp
        // gap, so the button keeps its size on narrow screens.
        MediumBoldTextOnBackground(
            text = stringResource(R.string.notification_connect_telegram_bot),
            modifier = Modifier.weight(1f)
        )

        // The label style copies the theme's small semibold font and changes only its color. The
        // size and shape are fixed here, so the caller's modifier affects only the outer row.
        GradientButton(
            text = stringResource(R.string.notification_connect_telegram_bot_tag),
            gradientTextStyle = AppTheme.fonts.smallSemiboldText.copy(
                color = AppTheme.colorScheme.onBackground,
            ),
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .width(120.dp)
                .height(32.dp),
            onClick = onClickTelegramBot
        )
    }
}

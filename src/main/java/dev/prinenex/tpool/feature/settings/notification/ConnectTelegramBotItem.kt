/*
 * Renders one line of small secondary text from a string resource, with 16dp top padding, as a row
 * inside a lazy list.
 */
package dev.prinenex.tpool.feature.settings.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground

/**
 * Because it extends LazyItemScope, it can only be called from within an item block of a lazy
 * list, such as a LazyColumn item.
 */
@Composable
fun LazyItemScope.ConnectTelegramBotItem() {
    SmallTextSecondaryOnBackground(
        stringResource(R.string.notification_connect_telegram_bot_activate),
        modifier = Modifier.padding(top = 16.dp),
    )
}

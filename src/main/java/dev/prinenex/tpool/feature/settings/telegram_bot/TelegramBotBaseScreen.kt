/*
 * Stateful wrapper for the Telegram bot settings page: it collects TelegramBotState from the Hilt
 * view model with lifecycle awareness, builds two click handlers that open string-resource links
 * through ACTION_VIEW intents, and hands them with the notifications key to TelegramBotScreen.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.res_module.R

@Composable
fun TelegramBotBaseScreen(
	model: TelegramBotViewModel = hiltViewModel()
){
	val context = LocalContext.current
	val state   = model.state.collectAsStateWithLifecycle()
	
	// Keyed on the State holder rather than its value, so the lambda reads state.value when
	// clicked and uses the latest key without being recreated.
	val onClickConnect =  remember(context, state) {
		{
			val urlStr = context.getString(R.string.telegram_bot_connect_link,state.value.keyBase64)
			val url    = Uri.parse(urlStr)
			
			context.startActivity (
				Intent(Intent.ACTION_VIEW, url)
			)
		}
	}
	
	val goToTelegramBotClick =  remember(context) {
		{
			val urlStr = context.getString(R.string.telegram_bot_go_to_bot_link)
			val url    = Uri.parse(urlStr)
			
			context.startActivity (
				Intent(Intent.ACTION_VIEW, url)
			)
		}
	}
	
	TelegramBotScreen(
		notificationsKey     = state.value.notificationsKey,
		onClickConnect       = onClickConnect,
		onClickTelegramBotTag = goToTelegramBotClick
	)
}

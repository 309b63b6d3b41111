/*
 * Stateless layout of the Telegram bot settings page, stacking a back toolbar, note texts, the
 * connect and go-to-bot actions and the account key in one top-aligned column. Data and click
 * handlers come in as parameters; only navigation is read locally, from LocalNavController.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.feature.settings.telegram_bot.views.AccountKeyText
import dev.prinenex.tpool.feature.settings.telegram_bot.views.GoToTelegramBotText
import dev.prinenex.tpool.feature.settings.telegram_bot.views.TelegramBotConnect
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun TelegramBotScreen(
	notificationsKey     : String,
	onClickConnect       : () -> Unit,
	onClickTelegramBotTag: () -> Unit
){
	val navController = LocalNavController.current
	
	Column(
		modifier            = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
		verticalArrangement = Arrangement.Top     ,
		horizontalAlignment = Alignment.Start
	) {
		// Appending Unit makes the lambda return Unit instead of popBackStack's Boolean; with no
		// nav controller the back click does nothing.
		val onBackClick =  remember(navController) {
			{ navController?.popBackStack(); Unit }
		}
		
		NavigationToolbar(onBackClick, text = stringResource(R.string.settings_telegram_bot))
		
		Text(
			text  = stringResource(R.string.telegram_bot_note),
			style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
		)
		
		// Same note style as above, but painted with the shared gradient brush and placed 8dp
		// lower.
		Text(
			stringResource(R.string.telegram_bot_note_gradient), Modifier
				.padding(top = 8.dp)
				.textGradient(gradientBrush()),
			style = AppTheme.fonts.normalText,
		)
		
		// Both actions only forward the handlers given by the caller, so link building stays
		// outside this composable.
		TelegramBotConnect(onClickConnect = onClickConnect, modifier = Modifier.padding(top = 16.dp))
		GoToTelegramBotText(onClickTelegramBotTag = onClickTelegramBotTag, modifier = Modifier.padding(top = 16.dp))
		
		Text(
			text  = stringResource(R.string.telegram_bot_write_key),
			modifier = Modifier.padding(top = 4.dp),
			style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onSecondaryContainer)
		)
		
		// Shows the notificationsKey passed in, 16dp below the write-key hint.
		AccountKeyText( notificationsKey, modifier = Modifier.padding(top = 16.dp))
	}
}

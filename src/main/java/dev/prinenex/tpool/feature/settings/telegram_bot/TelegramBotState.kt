/*
 * Screen state with notificationsKey and keyBase64, both empty strings by default.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot

data class TelegramBotState (
	val notificationsKey: String = "",
	val keyBase64       : String = "",
)

package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

// Telegram bot
@Serializable
object TelegramBot

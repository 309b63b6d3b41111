/*
 * Non-null link strings, with an empty string wherever the DTO value was null.
 */
package dev.prinenex.tpool.data_module.common

data class Links(
    val support: String = "",
    val telegramNotifications: String = "",
    val chat: String = "",
)

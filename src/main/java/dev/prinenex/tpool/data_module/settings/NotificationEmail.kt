/*
 * Holds a notification email and its id; both default to empty strings.
 */
package dev.prinenex.tpool.data_module.settings

data class NotificationEmail(
    val email: String = "",
    val id: String = ""
)

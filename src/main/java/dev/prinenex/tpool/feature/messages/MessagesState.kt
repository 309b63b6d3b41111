/*
 * Holds the messages screen state; notifications is null until paging data is supplied.
 */
package dev.prinenex.tpool.feature.messages

import dev.prinenex.tpool.data_module.common.Paging
import dev.prinenex.tpool.data_module.notification.Notification

data class MessagesState(
    val notifications: Paging<Notification>? = null,
)

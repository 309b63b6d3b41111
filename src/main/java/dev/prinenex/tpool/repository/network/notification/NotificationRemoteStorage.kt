/*
 * Exposes device registration, paged notifications and the unread count as suspend calls returning
 * NetRes, so callers get domain types such as Paging<Notification> and a plain Int.
 */
package dev.prinenex.tpool.repository.network.notification

import dev.prinenex.tpool.data_module.common.Paging
import dev.prinenex.tpool.data_module.notification.DeviceBody
import dev.prinenex.tpool.data_module.notification.Notification
import dev.prinenex.tpool.data_module.repository.NetRes

interface NotificationRemoteStorage {

    suspend fun postDevice(body: DeviceBody): NetRes<Unit>

    suspend fun getNotifications(
        page: Int,
        limit: Int
    ): NetRes<Paging<Notification>>

    suspend fun getUnread(): NetRes<Int>
}

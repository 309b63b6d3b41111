/*
 * Implements NotificationRemoteStorage over NotificationApiService. Each call is wrapped in a
 * helper inherited from RefreshToken, and DTOs are converted to domain types inside that wrapper.
 */
package dev.prinenex.tpool.repository.network.notification

import dev.prinenex.tpool.data_module.common.Paging
import dev.prinenex.tpool.data_module.common.pagingToData
import dev.prinenex.tpool.data_module.notification.DeviceBody
import dev.prinenex.tpool.data_module.notification.Notification
import dev.prinenex.tpool.data_module.notification.NotificationDto
import dev.prinenex.tpool.data_module.notification.toData
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import javax.inject.Inject

class NotificationRemoteStorageImpl @Inject constructor(private val apiService: NotificationApiService) :
    NotificationRemoteStorage, RefreshToken() {

    /**
     * Unlike the other two calls, device registration goes through sendRequest rather than
     * sendRequestRefresh.
     */
    override suspend fun postDevice(body: DeviceBody): NetRes<Unit> = sendRequest {
        apiService.postDevice(body)
    }

    override suspend fun getNotifications(
        page: Int, limit: Int
    ): NetRes<Paging<Notification>> = sendRequestRefresh {
        // pagingToData receives the per-item mapper, so each NotificationDto in the page is
        // converted with toData.
        apiService.getNotifications(
            page = page,
            limit = limit
        ).pagingToData(NotificationDto::toData)
    }

    override suspend fun getUnread(): NetRes<Int> = sendRequestRefresh {
        // If the response has no count, the block returns 0 instead of null, which satisfies the
        // non-null Int result.
        apiService.getUnread().count ?: 0
    }
}

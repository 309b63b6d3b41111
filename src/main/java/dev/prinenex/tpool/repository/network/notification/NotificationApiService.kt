/*
 * Declares Retrofit endpoints for registering a device and for reading account notifications.
 * Notifications come either as a page bounded by page and limit, or as the unread count.
 * postDevice sends DeviceBody as the request body and returns no content.
 */
package dev.prinenex.tpool.repository.network.notification

import dev.prinenex.tpool.data_module.common.PagingDto
import dev.prinenex.tpool.data_module.notification.CountDto
import dev.prinenex.tpool.data_module.notification.DeviceBody
import dev.prinenex.tpool.data_module.notification.NotificationDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApiService {

    @POST("device")
    suspend fun postDevice(@Body body: DeviceBody)

    @GET(value = "account/notifications")
    suspend fun getNotifications(
        @Query(value = "page") page: Int,
        @Query(value = "limit") limit: Int
    ): PagingDto<NotificationDto>

    @GET(value = "account/notifications/unread")
    suspend fun getUnread(): CountDto
}

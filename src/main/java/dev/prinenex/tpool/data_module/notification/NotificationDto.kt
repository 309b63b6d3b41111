/*
 * A raw notification in which every field may be null until mapped.
 */
package dev.prinenex.tpool.data_module.notification

import java.util.Date

class NotificationDto(
    val date: Date?,
    val description: String?,
    val id: Int?,
    val title: String?,
)

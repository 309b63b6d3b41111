/*
 * Maps a raw notification to display form, putting empty strings and id zero in place of null
 * fields.
 */
package dev.prinenex.tpool.data_module.notification

import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString

/**
 * A null date yields a null dateString, because formatting runs only on a present date.
 */
fun NotificationDto.toData() = Notification(
    description = description ?: "",
    date = date,
    dateString = date?.dateToString(DateFormat.DD_MMMM_YYYY),
    id = id ?: 0,
    title = title ?: ""
)

/*
 * A notification ready for display: only the date fields may be null.
 */
package dev.prinenex.tpool.data_module.notification

import java.util.Date

class Notification(
    val date: Date?,
    val dateString: String?,
    val description: String,
    val id: Int,
    val title: String,
)

/*
 * Describes one login history entry using non-null defaults: text fields start empty, status
 * starts false, and only time can be null.
 */
package dev.prinenex.tpool.data_module.settings

import java.util.Date

data class LoginHistory (
    val browser: String = "",
    val device: String = "",
    val ip: String = "",
    val location: String = "",
    val region: String = "",
    val status: Boolean = false,
    val time: Date? = null,
    val userAgent: String = "",
)

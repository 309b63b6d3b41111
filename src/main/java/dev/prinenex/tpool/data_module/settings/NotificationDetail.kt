/*
 * Notification settings that default to disabled, with zero deviation and a zero-second period.
 */
package dev.prinenex.tpool.data_module.settings

data class NotificationDetail(
    val hashrateDeviation: Int = 0,
    val isEnabled: Boolean = false,
    val verificationPeriodSeconds: Int = 0,
)

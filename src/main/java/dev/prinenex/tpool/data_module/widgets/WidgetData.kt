/*
 * Carries what a widget displays: authorization and theme flags, user and coin labels, an image
 * path, a balance, hash rates over three time spans and three status counts.
 */
package dev.prinenex.tpool.data_module.widgets

import java.math.BigDecimal

/**
 * Only the two flags must be passed; the other fields default to empty strings, BigDecimal.ZERO or
 * 0.
 */
data class WidgetData(
    val isAuthorized: Boolean,
    val selectedDarkTheme: Boolean,
    val userName: String = "",
    val coinName: String = "",
    val imagePath: String = "",
    val balance: BigDecimal = BigDecimal.ZERO,
    val hashRateMinutes: BigDecimal = BigDecimal.ZERO,
    val hashRateHours: BigDecimal = BigDecimal.ZERO,
    val hashRateDays: BigDecimal = BigDecimal.ZERO,
    val dead: Int = 0,
    val offline: Int = 0,
    val online: Int = 0
)

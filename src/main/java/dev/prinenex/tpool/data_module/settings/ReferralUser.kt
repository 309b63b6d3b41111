/*
 * A non-null referral user whose defaults are a zero fee, a zero hash rate and an empty name.
 */
package dev.prinenex.tpool.data_module.settings

import java.math.BigDecimal

data class ReferralUser(
    val fee: Float = 0f,
    val hashRate: BigDecimal = BigDecimal.ZERO,
    val userName: String = "",
)

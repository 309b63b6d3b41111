/*
 * One referral reward entry with a BigDecimal amount and hash rate, a coin and a round, defaulting
 * to zero or empty.
 */
package dev.prinenex.tpool.data_module.settings

import java.math.BigDecimal

data class ReferralReward(
    val amount: BigDecimal = BigDecimal.ZERO,
    val coin: String = "",
    val hashRate: BigDecimal = BigDecimal.ZERO,
    val round: Long = 0
)

/*
 * Carries one coin's pool and network statistics, with every field non-null and defaulting to zero
 * or empty.
 */
package dev.prinenex.tpool.data_module.coins

import java.math.BigDecimal
import java.math.BigInteger

/**
 * BigInteger hash rates and difficulty and a BigDecimal price keep large values exact.
 */
data class BalanceCoin(
    val coinId: Int = 0,
    val coinName: String = "",
    val pool: String = "",
    val poolHashRate: BigInteger = BigInteger.ZERO,
    val networkHashRate: BigInteger = BigInteger.ZERO,
    val networkDifficulty: BigInteger = BigInteger.ZERO,
    val price: BigDecimal = BigDecimal.ZERO,
    val minersOnline: Int = 0,
    val fee: Float = 0F,
    val method: String = "",
    val workersOnline: Int = 0,
    val currency: String = ""
)

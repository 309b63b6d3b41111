/*
 * One chart point: a Float percent, a Long x and a BigDecimal y, all zero by default.
 */
package dev.prinenex.tpool.data_module.coins

import java.math.BigDecimal

data class ChartPosition(
    val percent: Float = 0.0f,
    val x: Long = 0L,
    val y: BigDecimal = BigDecimal.ZERO
)

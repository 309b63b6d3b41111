/*
 * Holds just a coin's id and name, both with empty defaults.
 */
package dev.prinenex.tpool.data_module.coins

data class SimpleCoinDetail(
    val coinId: Int = 0,
    val coinName: String = ""
)

/*
 * Coin display data with nested locations and gifts; every field defaults to an empty value.
 */
package dev.prinenex.tpool.data_module.coins

data class Stratum(
    val coin: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val locations: List<StratumLocation> = emptyList(),
    val gifts: List<StratumGifts> = emptyList()
)

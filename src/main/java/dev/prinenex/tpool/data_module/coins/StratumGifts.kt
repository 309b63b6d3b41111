/*
 * Gift entry giving a coin, name and image URL, each defaulting to empty.
 */
package dev.prinenex.tpool.data_module.coins

data class StratumGifts(
    val coin: String = "",
    val name: String = "",
    val imageUrl: String = ""
    )

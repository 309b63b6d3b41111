/*
 * Region within a location, carrying its own image and list of stratum strings.
 */
package dev.prinenex.tpool.data_module.coins

data class StratumRegion(
    val name: String = "",
    val imageUrl: String = "",
    val stratums: List<String> = emptyList()
)

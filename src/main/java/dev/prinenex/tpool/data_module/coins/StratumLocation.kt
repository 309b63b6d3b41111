/*
 * Location with an image, nested regions and stratum strings; every field defaults to empty.
 */
package dev.prinenex.tpool.data_module.coins

data class StratumLocation(
    val name: String = "",
    val imageUrl: String = "",
    val regions: List<StratumRegion> = emptyList(),
    val stratums: List<String> = emptyList()
)

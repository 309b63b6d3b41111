/*
 * Holds an immutable snapshot of the stratum screen: loaded stratums, the chosen stratum, location
 * and region, dialog flags and ping text.
 */
package dev.prinenex.tpool.feature.stratums

import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.data_module.coins.StratumLocation
import dev.prinenex.tpool.data_module.coins.StratumRegion

/**
 * With all defaults, StratumState() means nothing is loaded or selected and every dialog is
 * hidden.
 */
data class StratumState(
    val userName: String = "",
    val stratums: List<Stratum> = emptyList(),
    val selectedStratum: Stratum? = null,
    val selectedStratumDialogVisible: Boolean = false,
    val selectedLocation: StratumLocation? = null,
    val selectLocationDialogVisible: Boolean = false,
    val selectedRegion: StratumRegion? = null,
    val infoDialogVisible: Boolean = false,
    val selectRegionDialogVisible: Boolean = false,
    val ping: String = ""
)

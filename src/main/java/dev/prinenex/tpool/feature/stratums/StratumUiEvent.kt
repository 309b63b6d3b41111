/*
 * Defines every action the stratum screen can send as a closed set, so a when over StratumUiEvent
 * can cover all cases without an else branch.
 */
package dev.prinenex.tpool.feature.stratums

import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.data_module.coins.StratumLocation
import dev.prinenex.tpool.data_module.coins.StratumRegion

sealed class StratumUiEvent {

    data object GetStratums : StratumUiEvent()

    data class OnSelectStratum(val stratum : Stratum) : StratumUiEvent()

    /**
     * Each visibility event carries the wanted flag value itself, not a request to toggle it.
     */
    data class OnChangeStratumDialogVisible(val visibility : Boolean) : StratumUiEvent()

    data class OnChangeLocationDialogVisible(val visibility : Boolean) : StratumUiEvent()

    data class OnChangeRegionDialogVisible(val visibility : Boolean) : StratumUiEvent()

    data class OnChangeInfoDialogVisible(val visibility : Boolean) : StratumUiEvent()

    data class OnSelectLocation(val location: StratumLocation) : StratumUiEvent()

    data class OnSelectRegion(val region: StratumRegion) : StratumUiEvent()

    data object OnClickPing : StratumUiEvent()
}

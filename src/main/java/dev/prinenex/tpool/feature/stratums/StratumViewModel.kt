/*
 * Keeps the state of a screen where the user picks a stratum, then one of its locations, then one
 * of that location's regions, and where the user can ping the selected location. handleUiEvent
 * sends each UI event to one private handler. Each handler writes a new StratumState copy into one
 * MutableStateFlow, which the UI reads through the read-only state. Loading picks the first entry
 * at every level as the default, and choosing a higher level resets the levels below it. Ping
 * reads the selected location from the current state, so it does nothing useful before the
 * stratums have loaded.
 */
package dev.prinenex.tpool.feature.stratums

import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.data_module.coins.StratumLocation
import dev.prinenex.tpool.data_module.coins.StratumRegion
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.coins.CoinsRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StratumViewModel @Inject constructor(
    private val coinsRemoteStorage: CoinsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository,
) : BaseVMImpl<StratumUiEvent>() {

    /**
     * Only this class writes here, and always through update, which applies each change to the
     * latest value so concurrent changes are not lost.
     */
    private val _state: MutableStateFlow<StratumState> = MutableStateFlow(StratumState())
    /**
     * Read-only view of the same flow for the UI, so callers cannot change the state directly.
     */
    val state: StateFlow<StratumState> = _state.asStateFlow()

    override fun handleUiEvent(uiEvent: StratumUiEvent) {
        when (uiEvent) {
            is StratumUiEvent.GetStratums -> {
                getStratums()
            }

            is StratumUiEvent.OnChangeInfoDialogVisible -> {
                onChangeInfoDialogVisible(visibility = uiEvent.visibility)
            }

            is StratumUiEvent.OnChangeStratumDialogVisible -> {
                onChangeStratumDialogVisible(visibility = uiEvent.visibility)
            }

            is StratumUiEvent.OnSelectStratum -> {
                onSelectStratum(stratum = uiEvent.stratum)
            }

            is StratumUiEvent.OnChangeLocationDialogVisible -> {
                onChangeLocationDialogVisible(visibility = uiEvent.visibility)
            }

            is StratumUiEvent.OnSelectLocation -> {
                onSelectLocation(location = uiEvent.location)
            }

            is StratumUiEvent.OnChangeRegionDialogVisible -> {
                onChangeRegionDialogVisible(visibility = uiEvent.visibility)
            }

            is StratumUiEvent.OnSelectRegion -> {
                onSelectRegion(region = uiEvent.region)
            }

            // This branch is matched by value rather than with is, because the event carries no
            // data.
            StratumUiEvent.OnClickPing -> {
                onClickPing()
            }
        }
    }

    private fun getStratums() {
        viewModelScope.launch {
            // Only an onSuccess handler is passed, so the state changes only when the request
            // succeeds.
            coinsRemoteStorage.getStratums().onRes(
                onSuccess = { response ->
                    _state.update { currentState ->
                        val accountName = settingsLocalRepository
                            .accountSettings
                            .value
                            .userName

                        // The defaults cascade: first stratum, then its first location, then that
                        // location's first region, with null at every level when a list is empty.
                        // For example, [A(locations=[L1(regions=[R1,R2])])] selects A, L1 and R1.
                        // The user name is the settings flow's value at the moment the response
                        // arrives.
                        currentState.copy(
                            userName = accountName,
                            stratums = response,
                            selectedStratum = response.firstOrNull(),
                            selectedLocation = response.firstOrNull()?.locations?.firstOrNull(),
                            selectedRegion = response.firstOrNull()?.locations?.firstOrNull()?.regions?.firstOrNull(),
                        )
                    }
                }
            )
        }
    }

    private fun onChangeInfoDialogVisible(visibility: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                infoDialogVisible = visibility,
            )
        }
    }

    private fun onChangeStratumDialogVisible(visibility: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                selectedStratumDialogVisible = visibility,
            )
        }
    }

    /**
     * This also resets location and region to the new stratum's first ones, so the previous
     * stratum's location is not kept. A stratum with no locations leaves both null.
     */
    private fun onSelectStratum(stratum: Stratum) {
        _state.update { currentState ->
            currentState.copy(
                selectedStratum = stratum,
                selectedStratumDialogVisible = false,
                selectedLocation = stratum.locations.firstOrNull(),
                selectedRegion = stratum.locations.firstOrNull()?.regions?.firstOrNull(),
            )
        }
    }

    private fun onChangeLocationDialogVisible(visibility: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                selectLocationDialogVisible = visibility,
            )
        }
    }

    /**
     * This resets the region to the first region of the new location, or to null if it has none,
     * and closes the location dialog.
     */
    private fun onSelectLocation(location: StratumLocation) {
        _state.update { currentState ->
            currentState.copy(
                selectedLocation = location,
                selectLocationDialogVisible = false,
                selectedRegion = location.regions.firstOrNull(),
            )
        }
    }

    private fun onChangeRegionDialogVisible(visibility: Boolean) {
        _state.update { currentState ->
            currentState.copy(
                selectRegionDialogVisible = visibility,
            )
        }
    }

    /**
     * Region is the last level, so nothing below it needs resetting.
     */
    private fun onSelectRegion(region: StratumRegion) {
        _state.update { currentState ->
            currentState.copy(
                selectedRegion = region,
                selectRegionDialogVisible = false,
            )
        }
    }

    /**
     * This runs on viewModelScope, so the ping is cancelled when the ViewModel is cleared, and the
     * state is written only once a value arrives.
     */
    private fun onClickPing() {
        viewModelScope.launch {
            try {
                // Only the first address of the selected location is pinged. With no location or
                // an empty list, the coroutine returns and the state is left unchanged.
                val pingAddress: String =
                    _state.value.selectedLocation?.stratums?.firstOrNull()
                        ?: return@launch

                val host: String =
                    Uri.parse(pingAddress).host
                        ?: return@launch

                val ping: Double? =
                    pingWithSystem(
                        host = host,
                    )

                // A null result means no measurement, and the previously shown ping value is kept.
                if (ping == null) {
                    return@launch
                }

                val pingValue: Double =
                    ping

                // The value is stored as Double.toString, so 12.5 becomes "12.5".
                _state.update { currentState ->
                    currentState.copy(
                        ping = pingValue.toString(),
                    )
                }
            } catch (e: Exception) {
                // Ping failures are ignored
            }
        }
    }
}

/*
 * Connects a StratumViewModel to the stratum screen and its selection dialogs. It collects the
 * model's state with lifecycle awareness, asks for the stratum list when the screen first enters
 * composition, and turns every user action into a StratumUiEvent passed to handleUiEvent. Every
 * dialog's visibility and selection are read from that one state object, so opening a dialog sends
 * a true visibility event and dismissing it sends false. The location and region dialogs form a
 * chain, each composed only when the selection above it has entries.
 */
package dev.prinenex.tpool.feature.stratums

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.data_module.coins.StratumLocation
import dev.prinenex.tpool.data_module.coins.StratumRegion
import dev.prinenex.tpool.feature.stratums.dialogs.SelectRegionDialog
import dev.prinenex.tpool.feature.stratums.dialogs.StratumInfoDialog
import dev.prinenex.tpool.feature.stratums.dialogs.select_location.SelectLocationDialog
import dev.prinenex.tpool.ui_module.dialogs.SelectStratumDialog

/**
 * The model defaults to a Hilt-provided instance scoped to the navigation destination, so callers
 * normally pass nothing.
 */
@Composable
internal fun StratumsBaseScreen(
    model: StratumViewModel = hiltViewModel()
) {
    val state = model.state.collectAsStateWithLifecycle()

    // The Unit key runs this fetch once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) { model.handleUiEvent(StratumUiEvent.GetStratums) }

    // Each callback is remembered with model as its key, so recompositions reuse the same lambda
    // instances unless the model itself changes.
    StratumsScreen(
        state = state.value,
        onChangeInfoDialogVisible = remember(model) {
            { model.handleUiEvent(StratumUiEvent.OnChangeInfoDialogVisible(true)) }
        },
        onChangeStratumDialogVisible = remember(model) {
            { model.handleUiEvent(StratumUiEvent.OnChangeStratumDialogVisible(true)) }
        },
        onChangeLocationDialogVisible = remember(model) {
            { model.handleUiEvent(StratumUiEvent.OnChangeLocationDialogVisible(true)) }
        },
        onChangeRegionDialogVisible = remember(model) {
            { model.handleUiEvent(StratumUiEvent.OnChangeRegionDialogVisible(true)) }
        },
        onClickPing = remember(model) {
            { model.handleUiEvent(StratumUiEvent.OnClickPing) }
        }
    )

    state.value.let { it ->

        SelectStratumDialog(
            show = it.selectedStratumDialogVisible,
            onDismissRequest = remember(model) {
                { model.handleUiEvent(StratumUiEvent.OnChangeStratumDialogVisible(false)) }
            },
            stratums = it.stratums,
            selectedStratum = it.selectedStratum ?: Stratum(),
            onSelectStratum = remember(model) {
                { stratum ->  model.handleUiEvent(StratumUiEvent.OnSelectStratum(stratum)) }
            }
        )

        // Location dialog
        if (!it.selectedStratum?.locations.isNullOrEmpty() == true) {
            // The condition is true only when a stratum is selected and its locations list is
            // non-empty: with no selection, isNullOrEmpty returns true and the negation hides the
            // dialog whatever selectLocationDialogVisible says.
            SelectLocationDialog(
                isVisible = it.selectLocationDialogVisible,
                onDismissRequest = remember(model) {
                    { model.handleUiEvent(StratumUiEvent.OnChangeLocationDialogVisible(false)) }
                },
                locationItems = it.selectedStratum?.locations ?: emptyList(),
                selectedLocation = it.selectedLocation ?: StratumLocation(),
                onSelectLocation = remember(model) {
                    { location -> model.handleUiEvent(StratumUiEvent.OnSelectLocation(location)) }
                }
            )
        }

        // Region dialog
        if (!it.selectedLocation?.regions.isNullOrEmpty() == true) {
            // The same rule applies one level down: with no selected location, or a location
            // without regions, the region dialog is not composed at all.
            SelectRegionDialog(
                visible = it.selectRegionDialogVisible,
                onDismissRequest = remember(model) {
                    { model.handleUiEvent(StratumUiEvent.OnChangeRegionDialogVisible(false)) }
                },
                regionItems = it.selectedLocation?.regions ?: emptyList(),
                selectedRegion = it.selectedRegion ?: StratumRegion(),
                onSelectRegion = remember(model) {
                    { region -> model.handleUiEvent(StratumUiEvent.OnSelectRegion(region)) }
                }
            )
        }
    }

    // The info dialog sits outside the selection chain and depends only on infoDialogVisible.
    StratumInfoDialog(
        visible = state.value.infoDialogVisible,
        onDismissRequest = remember(model) {
            { model.handleUiEvent(StratumUiEvent.OnChangeInfoDialogVisible(false)) }
        }
    )
}

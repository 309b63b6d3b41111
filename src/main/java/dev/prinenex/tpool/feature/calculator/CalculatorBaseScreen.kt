/*
 * Wires the calculator view model to the calculator screen and its coin selection dialog. It
 * collects the model's state, requests details once, and forwards each user action to
 * handleUiEvent as a CalculatorUiEvent. Both composables read the same state, so dialog visibility
 * and the selected coin are kept in the model rather than in local UI state.
 */
package dev.prinenex.tpool.feature.calculator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import dev.prinenex.tpool.ui.navigation.LocalNavController

@Composable
fun CalculatorBaseScreen(
    model: CalculatorViewModel = hiltViewModel()
){
    // The back click calls popBackStack through ?., so it does nothing when no controller is
    // provided.
    val navController = LocalNavController.current
    val state = model.state.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.handleUiEvent(CalculatorUiEvent.GetDetail)
    }

    CalculatorScreen(
        onClickBack = {
            navController?.popBackStack()
        },
        uiState = state.value,
        onChangeCalculatorCoinDialogVisible = { visible ->
            model.handleUiEvent(
                CalculatorUiEvent.OnChangeCalculatorCoinDialogVisible(visibility = visible)
            )
        },
        onSelectPeriodType = { periodType ->
            model.handleUiEvent(
                CalculatorUiEvent.OnSelectPeriodType(periodType = periodType)
            )
        },
        onChangeHashRate = {
            model.handleUiEvent(
                CalculatorUiEvent.OnChangeHashRate(hashRate = it)
            )
        }
    )

    // Dismissing the dialog does not hide it locally; it sends visibility false and waits for the
    // model's state to change.
    SelectCalculatorCoinDialog(
        visible = state.value.selectedCalculatorCoinDialogVisible,
        onDismissRequest = {
            model.handleUiEvent(
                CalculatorUiEvent.OnChangeCalculatorCoinDialogVisible(visibility = false)
            )
        },
        coins = state.value.calculatorCoins,
        selectedCoinId = state.value.selectedCalculatorCoin.coinId,
        onSelectCoinId = { coinId ->
            model.handleUiEvent(CalculatorUiEvent.OnSelectCoin(coinId = coinId))
        })


}

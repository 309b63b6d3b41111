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
    // The controller may be null, in which case back clicks do nothing.
    val navController = LocalNavController.current
    val state = model.state.collectAsState()

    // Keyed on Unit, so the detail request fires once when this screen enters composition, not on
    // each recomposition; it fires again only if the screen leaves and re-enters.
    LaunchedEffect(Unit) {
        model.handleUiEvent(CalculatorUiEvent.GetDetail)
    }

    CalculatorScreen(
        onBackClick = {
            navController?.popBackStack()
        },
        state = state.value,
        onChangeCalculatorDialogVisible = { visible ->
            model.handleUiEvent(
                CalculatorUiEvent.OnChangeCalculatorCoinDialogVisible(visible = visible)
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

    // Always composed; whether it shows depends only on the state flag, which dismissal sets back
    // to false.
    SelectCalculatorCoinDialog(
        selectedCalculatorCoinDialogVisible = state.value.selectedCalculatorCoinDialogVisible,
        onDismiss = {
            model.handleUiEvent(
                CalculatorUiEvent.OnChangeCalculatorCoinDialogVisible(visible = false)
            )
        },
        calculatorCoins = state.value.calculatorCoins,
        selectedCalculatorCoinId = state.value.selectedCalculatorCoin.coinId,
        onSelectCoin = { coinId ->
            model.handleUiEvent(CalculatorUiEvent.OnSelectCoin(coinId = coinId))
        })


}

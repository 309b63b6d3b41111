/*
 * Draws the mining calculator screen from a CalculatorState and does no calculation itself. Every
 * user action goes out through a callback, and the caller is expected to return an updated state.
 * A toolbar sits above a scrolling list that shows, in order: the chosen coin, the period picker,
 * a note, the hash-rate input and the resulting coin totals.
 */
package dev.prinenex.tpool.feature.calculator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.PeriodType
import dev.prinenex.tpool.feature.calculator.views.CalculatorCoinSelectedCoin
import dev.prinenex.tpool.feature.calculator.views.PeriodCard
import dev.prinenex.tpool.feature.calculator.views.coins_card.CoinsCard
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.TextFieldAndName
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

@Composable
fun CalculatorScreen(
    onClickBack:                     () -> Unit,
    uiState:                         CalculatorState,
    onChangeCalculatorCoinDialogVisible: (Boolean) -> Unit,
    onSelectPeriodType:              (PeriodType) -> Unit,
    onChangeHashRate:                (String) -> Unit
) { Column(Modifier.padding(horizontal = 16.dp)) {
    NavigationToolbar(onClickBack = onClickBack, text = stringResource(R.string.calculator_toolbar))
    // The bottom content padding adds 120dp of empty space after the last item, so the totals card
    // can scroll up past the screen's lower edge.
    LazyColumn(
        contentPadding      = PaddingValues(bottom = 120.dp)
    ) {
        item {
            CalculatorCoinSelectedCoin(
                selectedCalculatorCoin = uiState.selectedCalculatorCoin,
                onClick = remember(onChangeCalculatorCoinDialogVisible) { { onChangeCalculatorCoinDialogVisible(true) } },
                modifier = Modifier.padding(top = 12.dp)
            )
        }

        item {
            // The lambda is keyed on the whole uiState, so it is rebuilt on any state change. That
            // way the comparison below always reads the current activePeriodType rather than a
            // stale one.
            PeriodCard(
                activePeriodType = uiState.activePeriodType,
                onClickPeriod = remember(uiState, onSelectPeriodType) {
                    { periodType: PeriodType ->
                        // Only report a change when a different period is picked
                        if(periodType != uiState.activePeriodType)
                        onSelectPeriodType(periodType)
                    }
                },
                modifier = Modifier.padding(top = 10.dp)
            )
        }

        item {
            Text(
                text = "«For the convenience of those who don't understand, let\'s agree that you will count not your PC, but its power!»",
                style = AppTheme.fonts.smallText.copy(color = Color.White)
            )
        }

        item {
            // The hash rate stays a String in both directions. The Number keyboard type only picks
            // the soft keyboard layout, and the field's suffix shows the selected coin's unit.
            TextFieldAndName(
                text            = uiState.hashRate,
                onChangeText    = remember(onChangeHashRate) { { hashRate: String -> onChangeHashRate(hashRate) } },
                modifier        = Modifier.padding(top = 20.dp),
                label           = stringResource(R.string.calculator_your_hashrate),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                trailingText = uiState.selectedCalculatorCoin.unit
            )
        }

        item {
            // totalSum and hashRateCalc arrive already computed in uiState and are only displayed
            // together with the active period.
            CoinsCard(
                selectedCalculatorCoin = uiState.selectedCalculatorCoin,
                totalSum = uiState.totalSum,
                activePeriodType = uiState.activePeriodType,
                hashRateCalc = uiState.hashRateCalc,
                modifier = Modifier.padding(top = 20.dp)
            )
        }
    }

} }

/*
 * Renders a rounded surface card listing projected earnings for the selected coin, each of its
 * gift coins and a USD total. Every row scales its profit by the active period's day count and by
 * hashRateCalc, so all rows share the same multipliers. The selected coin comes first without a
 * divider, its gifts follow, and the USD row comes last.
 */
package dev.prinenex.tpool.feature.calculator.views.coins_card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.coins.CalculatorCoin
import dev.prinenex.tpool.data_module.coins.CalculatorGiftCoin
import dev.prinenex.tpool.data_module.coins.PeriodType
import dev.prinenex.tpool.data_module.coins.toCalculatorGiftCoin
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

import java.math.BigDecimal
import java.math.RoundingMode

@Composable
internal fun CoinsCard(
    selectedCalculatorCoin: CalculatorCoin,
    totalSum: BigDecimal,
    activePeriodType: PeriodType,
    hashRateCalc: BigDecimal,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colorScheme.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Converting the selected coin to the gift-coin type lets it reuse the same row composable
        // as its gifts.
        val mainCoin = selectedCalculatorCoin.toCalculatorGiftCoin
        // Profit is the coin's profit times the day count times hashRateCalc, e.g. 0.5 × 30 × 2 =
        // 30.0; it is not rounded, so the scale follows the inputs.
        CoinsCardItem(
            coin = mainCoin,
            profit = selectedCalculatorCoin.profit.multiply(
                BigDecimal.valueOf(
                    activePeriodType.countDays.toLong()
                )
            ).multiply(
                hashRateCalc
            ).toPlainString(),
            showDivider = false
        )
        // Gift rows keep list order, and an empty gift list adds no rows.
        selectedCalculatorCoin.gifts.forEachIndexed { _, calculatorGiftCoin ->
            CoinsCardItem(
                coin = calculatorGiftCoin,
                profit = calculatorGiftCoin.profit.multiply(
                    BigDecimal.valueOf(activePeriodType.countDays.toLong())
                ).multiply(hashRateCalc)
                    .toPlainString()
            )
        }
        // The USD row applies the same multipliers to totalSum, then rounds half-up to two
        // decimals, e.g. 1.2345 × 7 × 1 = 8.6415 shows as 8.64.
        CoinsCardItem(
            coin = CalculatorGiftCoin(name = "USD"),
            profit = totalSum.multiply(
                BigDecimal.valueOf(
                    activePeriodType.countDays.toLong()
                )
            ).multiply(hashRateCalc)
                .setScale(2, RoundingMode.HALF_UP)
                .toPlainString(),
            iconRes = R.drawable.img_usd
        )
    }
}

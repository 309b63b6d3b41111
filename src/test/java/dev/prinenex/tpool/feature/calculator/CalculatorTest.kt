/*
 * Checks the profit calculator in two ways. One test opens it from the dashboard, types a hashrate
 * and reads the daily and monthly totals on screen. The other builds CalculatorViewModel directly
 * and feeds it hashrate text events, checking both the kept text and the parsed BigDecimal.
 */
package dev.prinenex.tpool.feature.calculator

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import dev.prinenex.tpool.testing.launchDashboard
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appGraph
import dev.prinenex.tpool.testing.withViewModel
import dev.prinenex.tpool.testing.hasText
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.tap
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profit calculator from the dashboard's button, with coins/calc from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest : PoolTest() {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun usdTotalIsProfitTimesDaysTimesHashrate() {
        compose.launchDashboard().use {
            compose.onNodeWithText("Calculator").tap()
            // Both texts must be on screen before typing: the hashrate field and the gift coin's
            // row, whose price is part of the daily rate.
            compose.settleUntil { compose.hasText("Your hashrate") && compose.hasText("GFA") }
            // ALC 8e-7 x 60000 USD plus its gift GFA 0.5 x 0.12 USD = 0.108 USD a day per unit of hashrate.
            compose.onNode(hasSetTextAction()).performTextReplacement("2")
            // 2 units times 0.108 USD is 0.216 USD a day, waited for as 0.22.
            compose.settleUntil { compose.hasText("0.22") }
            compose.onNodeWithText("Month").tap()
            // Switching the period to a month multiplies the day by 30: 0.216 x 30 = 6.48.
            compose.settleUntil { compose.hasText("6.48") }
        }
    }

    @Test
    fun hashrateInputKeepsDigitsAndOneDot() = withViewModel({
        // The view model gets its coin and settings sources from the app graph, so no screen is
        // needed.
        CalculatorViewModel(appGraph("coinsRemoteStorageProvider"), appGraph("settingsLocalRepositoryProvider"))
    }) { model ->
        fun type(text: String) = model.handleUiEvent(CalculatorUiEvent.OnChangeHashRate(text)).let { model.state.value }

        // A leading dot is read as 0.5.
        assertEquals(BigDecimal("0.5"), type(".5").hashRateCalc)
        assertEquals("1.5", type("1.5").hashRate)
        // A second dot is dropped, so the text stays "1.5".
        assertEquals("1.5", type("1.5.").hashRate)
        // The parsed value follows the kept text, not the rejected input.
        assertEquals(BigDecimal("1.5"), model.state.value.hashRateCalc)
        // Empty text parses to zero; signum checks the sign without depending on BigDecimal scale.
        assertEquals(0, type("").hashRateCalc.signum())
        // Letters and spaces are removed and only the digits are kept.
        assertEquals("12", type("1a2 ").hashRate)
    }
}

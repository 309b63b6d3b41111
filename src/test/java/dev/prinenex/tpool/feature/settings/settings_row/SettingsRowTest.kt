/*
 * Checks the account and coin chips in the dashboard's settings row, driving MainActivity through
 * the compose rule. launchDashboard() stores coin 1, launches the dashboard and settles until the
 * account name "demominer" shows. Each test taps a chip and picks an entry from the list it opens.
 * It then waits for the matching request in the pool log and for the stored tokens or coin id to
 * change.
 */
package dev.prinenex.tpool.feature.settings.settings_row

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import dev.prinenex.tpool.testing.launchDashboard
import dev.prinenex.tpool.testing.lastNode
import androidx.test.core.app.ActivityScenario
import dev.prinenex.tpool.main.MainActivity
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appDataStore
import dev.prinenex.tpool.testing.hasText
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings row (account and coin chips) as the dashboard shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowTest : PoolTest() {
    /**
     * The rule is left empty because the activity is launched by launchDashboard, not by the rule.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private fun launchDashboard(): ActivityScenario<MainActivity> {
        // Coin 1 is stored before the launch so the coin test has a known start for its switch to
        // 2.
        runBlocking { appDataStore.setCoinId(1) }
        return compose.launchDashboard().also { compose.settleUntil { compose.hasText("demominer") } }
    }

    @Test
    fun switchSubAccountTakesNewTokens() {
        launchDashboard().use {
            // Tokens before the switch, so the wait below can show that new ones were stored.
            val before = runBlocking { appDataStore.tokens.first() }
            compose.onAllNodesWithText("demominer").onFirst().tap()
            compose.settleUntil { compose.hasText("demominer2") }
            // The last match is the entry in the opened list, not another node with that text.
            compose.onAllNodesWithText("demominer2").lastNode().tap()
            compose.settleUntil { pool.requestLog().any { it.contains("account/accounts/change") } }
            compose.settleUntil { runBlocking { appDataStore.tokens.first() } != before }
            // The switch is done once only the new account's name shows, exactly once.
            compose.settleUntil { compose.onAllNodesWithText("demominer2").fetchSemanticsNodes().size == 1 && !compose.hasText("demominer") }
        }
    }

    @Test
    fun switchMainCoinLoadsItsStats() {
        launchDashboard().use {
            compose.onAllNodesWithText("ALC").onFirst().tap()
            compose.settleUntil { compose.hasText("BTA +") }
            compose.onAllNodesWithText("BTA +").lastNode().tap()
            compose.settleUntil { pool.requestLog().any { it.contains("account/coins/2/stats") } }
            // Read right after the stats request, the stored coin id must already be the picked
            // coin.
            assertEquals(2, runBlocking { appDataStore.getCoinIdFlow.first() })
            compose.settleUntil { compose.hasText("GFB") }
        }
    }
}

/*
 * Checks the stratum picker opened from the dashboard's Stratums button. Its lazy list composes
 * only the rows in view, so shown() scrolls the list to a text and reports whether the scroll
 * found it. The single test waits for the first location's addresses and region, then opens the
 * region selector and picks Asia. It then waits for Asia's rows to replace the earlier ones.
 */
package dev.prinenex.tpool.feature.stratums

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import dev.prinenex.tpool.testing.launchDashboard
import dev.prinenex.tpool.testing.lastNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.hasText
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.tap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stratum picker from the dashboard's button, with config/stratums from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StratumsTest : PoolTest() {
    /**
     * The rule is empty; the activity comes from launchDashboard.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** The screen's list composes only the rows in view: scrolls to the row with [text], true once it is there. */
    private fun shown(text: String) =
        runCatching { compose.onNode(hasScrollAction()).performScrollToNode(androidx.compose.ui.test.hasText(text)) }.isSuccess

    @Test
    fun pickLocationShowsItsRegionAndAddresses() {
        compose.launchDashboard().use {
            compose.onNodeWithText("Stratums").tap()
            compose.settleUntil { shown("stratum+tcp://127.0.0.1:3335") && shown("demominer.Worker") }
            compose.settleUntil { shown("Europe") && shown("West") }
            // Called only to scroll Ping into view before the tap; the result is ignored.
            shown("Ping")
            compose.onNodeWithText("Ping").tap()
            shown("Europe")
            compose.onNodeWithText("Europe").tap()
            compose.settleUntil { compose.hasText("Asia") }
            compose.onAllNodesWithText("Asia").lastNode().tap()
            // "West" must be gone, so the list was replaced rather than extended.
            compose.settleUntil { shown("South") && shown("stratum+tcp://127.0.0.1:3343") && !compose.hasText("West") }
        }
    }
}

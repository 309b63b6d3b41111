/*
 * Drives the real dashboard against the test pool and checks which requests it sends. The tests
 * cover coin stats and pull to refresh, picking a gift coin, the chart dialog, the workers card
 * and the banner. Requests are counted from pool.requestLog() by substring, so a check only asks
 * whether some call path was hit. The banner test skips the UI: it builds DashboardViewModel
 * itself and runs the main looper until its state changes.
 */
package dev.prinenex.tpool.feature.dashboard

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText as textIs
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.testing.launchDashboard
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appDataStore
import dev.prinenex.tpool.testing.appGraph
import dev.prinenex.tpool.testing.withViewModel
import dev.prinenex.tpool.testing.hasText
import dev.prinenex.tpool.testing.lastNode
import dev.prinenex.tpool.testing.settleLooperUntil
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.tap
import dev.prinenex.tpool.testing.signIn
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The real dashboard with the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest : PoolTest() {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * GFA is the gift coin's name, so waiting for it means the coin's data has loaded and
     * rendered.
     */
    private fun launchDashboard() = compose.launchDashboard().also { compose.settleUntil { compose.hasText("GFA") } }

    /**
     * Counts request log entries that contain part. Loose substrings like "coins/1/stats" match
     * any method or status.
     */
    private fun requests(part: String) = pool.requestLog().count { it.contains(part) }

    @Test
    fun balancesOfTheSelectedCoinAndPullToRefresh() {
        launchDashboard().use {
            assertTrue(compose.hasText("ALC"))
            // The selected coin is id 1; no call may go out for coin 0.
            assertTrue(requests("account/coins/1/stats") > 0)
            assertTrue(requests("account/coins/0/") == 0)
            // Pull to refresh has to send a new stats call, so the count must grow past this
            // snapshot.
            val before = requests("account/coins/1/stats")
            compose.onNodeWithText("Total balance").performTouchInput { swipeDown() }
            compose.settleUntil { requests("account/coins/1/stats") > before }
        }
    }

    @Test
    fun pickTheGiftCoinShown() {
        // Gives coin 1 a second gift coin, 12, so the bonus picker has something to choose. The
        // finally block takes it out again so other tests see the coin unchanged.
        pool.write { it.coin(1).gifts.add(12) }
        try {
            launchDashboard().use {
                // A semantics click: the lower cards sit under the bottom menu on the small Robolectric screen.
                compose.onAllNodesWithText("GFA").lastNode().tap()
                compose.settleUntil { compose.hasText("Select bonus coin") }
                compose.onAllNodesWithText("GFB").lastNode().tap()
                // The pick is done once the dialog is closed and GFB has replaced GFA on the card.
                compose.settleUntil { !compose.hasText("Select bonus coin") && compose.hasText("GFB") && !compose.hasText("GFA") }
            }
        } finally {
            pool.write { it.coin(1).gifts.remove(Integer.valueOf(12)) }
        }
    }

    @Test
    fun chartCardOpensTheDialogAndSwitchesToHours() {
        launchDashboard().use {
            // The chart card is below the first screen, so the list scrolls to it before tapping.
            compose.onNode(hasScrollAction()).performScrollToNode(textIs("Hashrate"))
            compose.onNodeWithText("Hashrate").tap()
            compose.settleUntil { compose.hasText("Hour") }
            compose.onNodeWithText("Hour").tap()
            // The Hour tab loads its own series, which shows up as a chart/hours request.
            compose.settleUntil { requests("chart/hours") > 0 }
        }
    }

    @Test
    fun workersCardOpensTheFilteredList() {
        launchDashboard().use {
            // The workers card's All entry goes to the Workers screen, checked through the app's
            // global nav controller.
            compose.onNodeWithText("All").tap()
            compose.settleUntil {
                CommonLocalRepository.globalNavController.value?.currentBackStackEntry?.destination?.route
                    ?.contains("Workers") == true
            }
        }
    }

    @Test
    fun closedBannerStaysHiddenForSevenDays() = runBlocking {
        // Signed in, as the dashboard's user is: without a session its calls end in a sign-out, which resets the banner.
        signIn()
        // A timestamp of 0 is in the past, so the banner starts visible.
        appDataStore.setDashboardBannerTimestamp(0L)
        withViewModel({
            DashboardViewModel(
                appDataStore, appGraph("coinsRemoteStorageProvider"), appGraph("workersRemoteStorageProvider"),
                appGraph("settingsLocalRepositoryProvider")
            )
        }) { model ->
            settleLooperUntil { model.state.value.bannerVisible }
            model.handleUiEvent(DashboardUiEvent.OnClickCloseBanner)
            settleLooperUntil { !model.state.value.bannerVisible }
            val hiddenUntil = runBlocking { appDataStore.dashboardBannerTimestampFlow.first() }
            // One week is 7 x 24 x 3,600,000 = 604,800,000 ms.
            val week = 7 * 24 * 3600_000L
            // Closing stores now plus a week. The minute of slack covers the time between the
            // click and this read.
            assertTrue(hiddenUntil - Date().time in week - 60_000..week)
            // Moving the timestamp just into the past has to bring the banner back, so the model
            // keeps watching the stored value.
            runBlocking { appDataStore.setDashboardBannerTimestamp(Date().time - 1) }
            settleLooperUntil { model.state.value.bannerVisible }
        }
    }
}

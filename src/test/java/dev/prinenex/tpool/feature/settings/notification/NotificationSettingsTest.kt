/*
 * Tests the notification settings screen against the pool's stored values. Each edit to a field or
 * toggle is checked by waiting until the pool's copy of the setting changes. The tests cover
 * clamping of the two numbers, the e-mail switch, switching coins and adding and removing alert
 * recipients. The screen is open only once vm<NotificationViewModel>() shows the loaded deviation
 * of 30.
 */
package dev.prinenex.tpool.feature.settings.notification

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dev.prinenex.tpool.feature.settings.SettingsFlowTest
import dev.prinenex.tpool.testing.pass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hashrate-drop alerts and the notification e-mail recipients. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : SettingsFlowTest() {
    /**
     * The stored alert setting of coin 1 on the demo user's root account; fails if it is missing.
     */
    private fun setting() = pool.read { it.userByEmail("demo@example.com").root().notifications[1]!! }

    private fun open() {
        openFromSettings("Notifications")
        // Coin 1's stored deviation is 30; seeing it in the state means loading is done.
        waitFor { vm<NotificationViewModel>().state.value.hashrateDeviation == "30" }
    }

    @Test
    fun deviationAndPeriodAreClampedAndSavedAndTheEmailToggleFlips() {
        open()
        // A deviation of 150 is saved as 100.
        typeAt(0, "150")
        waitFor { requests("PUT /api/v2/account/notifications/coins/1 -> 200").isNotEmpty() }
        waitFor { setting().hashRateDeviation == 100 }
        // A period of 2 is saved as 300 seconds.
        typeAt(1, "2")
        waitFor { setting().verificationPeriodSeconds == 300 }
        assertEquals(100, setting().hashRateDeviation)
        assertTrue(setting().isEnabled)
        // the switch is the clickable node at the end of the "E-mail notifications" row
        val label = compose.onNodeWithText("E-mail notifications").fetchSemanticsNode().boundsInRoot
        val clickable = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        // Picks the first clickable node whose vertical center is within the label's height and
        // that starts right of the label.
        compose.onAllNodes(hasClickAction())[clickable.indexOfFirst { it.boundsInRoot.center.y in label.top..label.bottom && it.boundsInRoot.left >= label.right }].performClick()
        waitFor { !setting().isEnabled }

        // The coin picked on the screen is the one whose values are shown and saved.
        click("ALC")
        click("BTA")
        // Coin 2 has its own deviation, 20.
        waitFor { vm<NotificationViewModel>().state.value.hashrateDeviation == "20" }
        // Its own values fill the fields; only an edit is saved.
        compose.pass()
        // Switching coins sends no PUT for coin 2.
        assertTrue(requests("PUT /api/v2/account/notifications/coins/2").isEmpty())
        typeAt(0, "40")
        waitFor { pool.read { it.userByEmail("demo@example.com").root().notifications[2]?.hashRateDeviation } == 40 }
        // Coin 2's edit does not touch coin 1.
        assertEquals(100, setting().hashRateDeviation)
    }

    @Test
    fun recipientAddedOnlyWhenValidThenDeleted() {
        open()
        // The recipient count before the test; the delete must bring it back to this.
        val before = pool.read { it.userByEmail("demo@example.com").notificationEmails.size }
        // Tapping the existing recipient row opens the Add e-mail dialog.
        click("alerts@example.com")
        waitText("Add e-mail")
        type("Enter an e-mail", "not-an-email")
        click("Add")
        // An invalid address sends no POST.
        assertTrue(requests("POST /api/v2/account/notifications/emails").isEmpty())
        // The field now shows the invalid text, so it is found by that text and replaced.
        type("not-an-email", "ops@example.com", replace = true)
        click("Add")
        waitFor { pool.read { s -> s.userByEmail("demo@example.com").notificationEmails.any { it.email == "ops@example.com" } } }
        // The typed address stays in the field until the answer is in; then the field is emptied.
        waitFor { vm<NotificationViewModel>().state.value.newEmail == "" }
        waitText("ops@example.com")
        // The row's first clickable child starts the delete; Delete then confirms it.
        compose.onNodeWithText("ops@example.com").onChildren().filter(hasClickAction()).onFirst().performClick()
        click("Delete")
        waitFor { pool.read { it.userByEmail("demo@example.com").notificationEmails.size } == before }
    }
}

/*
 * Runs the signed-in app through income, payout detail, messages and FAQ. Most checks read both
 * the screen and the IncomeViewModel that vm() takes from the current back stack entry. Data comes
 * from the demo user's pool state, which some tests change through pool.write and then put back.
 * External actions, the clipboard and started VIEW intents, are read through Robolectric shadows.
 */
package dev.prinenex.tpool.feature.income

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail
import dev.prinenex.tpool.data_module.navigation.Faq
import dev.prinenex.tpool.data_module.navigation.Messages
import dev.prinenex.tpool.feature.SignedInAppTest
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.stubs.PoolState
import dev.prinenex.tpool.testing.tap
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Income, payout detail, messages and FAQ over the stand-in. */
@RunWith(RobolectricTestRunner::class)
class IncomeMessagesFaqTest : SignedInAppTest() {

    /**
     * Application context; its clipboard and started activities are read through shadows.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The demo user's pool state, whose accounts, payouts and messages the tests read and change.
     */
    private val demo get() = pool.user("demo@example.com")

    /**
     * More than one node may carry the income label, so the last one is clicked. The first payroll
     * amount on screen shows that the list has loaded before the view model is taken.
     */
    private fun openIncome(): IncomeViewModel {
        compose.onAllNodesWithText(str(R.string.navigation_income)).onLast().performClick()
        waitText("0.00021 ALC")
        return vm()
    }

    @Test
    fun payrollsOfTheCoinAndOfAGiftCoin() {
        val income = openIncome()
        // Opening income loads page 1 of coin 1's payrolls.
        assertTrue(requests("coins/1/payrolls?page=1").isNotEmpty())

        compose.onNodeWithText(str(R.string.income_gift_coins)).performClick()
        waitText("GFA").performClick()
        waitText("95.5 GFA")
        assertFalse(shown("0.00021 ALC"))
        // Id 11 is the GFA gift coin just picked, and picking it closed the dialog.
        assertEquals(11, income.state.value.selectedGiftCoinId)
        assertFalse(income.state.value.selectGiftCoinDialogVisible)

        // Selecting the main coin clears the gift selection and brings back its own payrolls.
        income.handleUiEvent(IncomeUiEvent.OnSelectCoin(SimpleCoinDetail(1, "ALC")))
        waitText("0.00021 ALC")
        assertNull(income.state.value.selectedGiftCoinId)
    }

    @Test
    fun nextPageAppendsAndATabSwitchStartsOver() {
        pool.write {
            // Adds ids 701..712 with dates a little earlier each time, so they sort after the
            // existing payrolls.
            for (i in 1..12) demo.accounts[0].payrolls.add(PoolState.Payroll().apply {
                id = 700 + i; coinId = 1; amount = BigDecimal(100 + i); date = 1_700_000_000_000L - i; hashRate = BigDecimal.ONE; unitOutput = BigDecimal.ONE
            })
        }
        val income = openIncome()
        income.handleUiEvent(IncomeUiEvent.OnRefresh)
        // A total of 17 means 5 payrolls were there before. The first page holds 10 of them.
        waitFor { income.state.value.payrolls?.total == 17 && income.state.value.payrolls!!.items.size == 10 }
        // Scrolling to the last loaded amount reaches the list's end, which loads the next page.
        compose.onAllNodes(hasScrollAction()).onLast().performScrollToNode(hasText(income.state.value.payrolls!!.items.last().amount.toPlainString() + " ALC"))
        waitFor { income.state.value.payrolls!!.items.size == 17 }
        // All 17 ids are distinct, so the appended page did not repeat rows.
        assertEquals(17, income.state.value.payrolls!!.items.map { it.id }.toSet().size)

        compose.onNodeWithText(str(R.string.income_tab_payouts)).performClick()
        waitFor { income.state.value.payouts?.items?.size == 2 }
        // Switching to payouts drops the payroll list, so coming back starts again from page 1.
        assertNull(income.state.value.payrolls)
        // Removes the added payrolls (ids above 700) again.
        pool.write { demo.accounts[0].payrolls.removeIf { it.id > 700 } }
    }

    @Test
    fun payoutsAndPayoutDetail() {
        // Payout 601 gets an amount that is easy to find and tap, written out as 0.0000005 on
        // screen.
        val payout = pool.read { demo.accounts[0].payouts.first { it.id == 601 } }
        pool.write { payout.amount = BigDecimal("0.0000005") }
        openIncome()
        compose.onNodeWithText(str(R.string.income_tab_payouts)).performClick()
        waitText("0.0000005").performClick()
        waitText(str(R.string.payout_detail_state_complete))
        assertTrue(shown("0.0000005"))
        // Puts the usual amount back; the detail screen is already loaded.
        pool.write { payout.amount = BigDecimal("0.0003") }
        assertTrue(requests("coins/1/payouts?page=1").isNotEmpty())
        val address = "a1qexampleaddress0000000000000001"
        assertTrue(shown(address))

        // The first Copy button copies the payout address.
        compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Copy"))[0].performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(address, clip.getItemAt(0).text.toString())

        // Clears earlier intents, so the next started activity is the one from this tap.
        shadowOf(app).clearNextStartedActivities()
        compose.onNodeWithText(str(R.string.payout_detail_transaction)).tap()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The transaction link is built from the coin and the transaction hash.
        assertEquals("https://explorer.example.com/alc/tx/f00d000000000000000000000000000000000000000000000000000000000001", opened.dataString)
    }

    @Test
    fun messagesAreListedAndTheBadgeIsAskedAgain() {
        // The unread count starts at 2, read from the app's own settings repository.
        val settings = graph<SettingsLocalRepository>("settingsLocalRepositoryProvider")
        waitFor { settings.unreadNotifications.value == 2 }
        go(Messages)
        waitText("Worker offline")
        assertTrue(shown("Payout sent"))
        compose.onAllNodes(hasScrollAction()).onLast().performScrollToNode(hasText("Welcome"))
        // Scrolling to the oldest message, Welcome, marks all messages as read on the pool.
        assertTrue(pool.read { demo.messages.all { it.read } })
        // After that the badge count is asked for again and drops to 0.
        waitFor { settings.unreadNotifications.value == 0 }
        assertTrue(requests("notifications?page=1").isNotEmpty())
    }

    @Test
    fun faqExpandsAnswersAndOpensSupport() {
        // The first answer starts expanded and the gift coin answer collapsed, until its question
        // is tapped.
        go(Faq)
        waitText("How do I connect a worker?")
        assertTrue(shown("Point the miner at a stratum"))
        assertFalse(shown("A coin paid on top"))
        compose.onNodeWithText("What is a gift coin?").tap()
        waitText("A coin paid on top")

        shadowOf(app).clearNextStartedActivities()
        // The support button opens a VIEW intent with the support link.
        compose.onNodeWithText(str(R.string.faq_telegram_button)).performClick()
        assertEquals("https://support.example.com/pool", shadowOf(app).nextStartedActivity.dataString)
    }
}

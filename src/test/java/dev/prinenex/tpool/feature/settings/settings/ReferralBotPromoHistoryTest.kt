package dev.prinenex.tpool.feature.settings.settings

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryUiEvent
import dev.prinenex.tpool.feature.settings.login_history.LoginHistoryViewModel
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.testing.pass
import dev.prinenex.tpool.testing.settleLooperUntil
import dev.prinenex.tpool.testing.withViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReferralBotPromoHistoryTest : SettingsUiTest() {

    /** The referral link with the user's code, the users list, the rewards tab, the info dialog. */
    @Test
    fun referralShowsLinkUsersRewardsAndInfo() {
        fromMenu(str(R.string.settings_referral))
        waitText(str(R.string.referral_link, "DEMO2024"))
        waitFor { requests("/referrals/users").isNotEmpty() }
        tap(str(R.string.referral_tab_rewards))
        waitText(str(R.string.referral_tab_referrals_rewards_text))
        waitFor { requests("/referrals/rewards").any { it.endsWith("200") } }
        waitText("0.000002 ALC") // the newest reward comes first; the small screen shows only that row
        // the info button is the toolbar's, beside the title, not the last button on screen
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            hasAnySibling(hasText(str(R.string.settings_referral)))).onFirst().press()
        waitText(str(R.string.referral_dialog_info_text_2))
    }

    /** The bot screen shows the notifications key and its copy button puts exactly that key on the clipboard. */
    @Test
    fun telegramBotShowsAndCopiesTheKey() {
        fromMenu(str(R.string.settings_telegram_bot))
        waitText("nk-demo-0001")
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().press()
        waitFor { true }
        val clip = (app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals("nk-demo-0001", clip?.getItemAt(0)?.text.toString())
    }

    /** The code is sent upper-cased and activates once; a second try is refused with the error snackbar. */
    @Test
    fun promoCodeActivatesOnceThenIsRefused() {
        fromMenu(str(R.string.settings_promo_code))
        type(0, "onceonly")
        waitFor { exact("ONCEONLY") }
        tap(str(R.string.promo_code_activate))
        waitFor { stand { demo().promoCodes.contains("ONCEONLY") } }
        waitSnack(str(R.string.promo_code_success))
        tap(str(R.string.promo_code_activate))
        waitSnack(str(R.string.promo_code_error))
        assertTrue(requests("POST /api/v2/account/promocodes").size == 2)
    }

    /** The sign-in history lists the server's entries. */
    @Test
    fun loginHistoryListsSignIns() {
        fromMenu(str(R.string.settings_login_history))
        val device = stand { demo().signins.first().device }
        waitText(device)
        assertTrue(requests("GET /api/v2/account/signin/history?page=1&limit=10").isNotEmpty())
    }

    /** The sign-in history: a page event that comes again while that page is on its way (the scroll threshold flipping back) adds it once. */
    @Test
    fun loginHistoryPageAskedTwiceDuringItsLoadIsAddedOnce() = withViewModel({
        LoginHistoryViewModel(graph("settingsRemoteStorageProvider"))
    }) { model ->
        model.handleUiEvent(LoginHistoryUiEvent.GetNextPage)
        model.handleUiEvent(LoginHistoryUiEvent.GetNextPage)
        settleLooperUntil { model.uiState.value.loginHistories != null }
        compose.pass()
        val histories = model.uiState.value.loginHistories!!
        assertEquals(minOf(histories.total, model.limit), histories.items.size)
    }

    private fun app() = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
}

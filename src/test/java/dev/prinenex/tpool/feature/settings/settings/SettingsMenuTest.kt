/*
 * Checks the settings menu and its log-out entry through the scrolling, tapping and waiting
 * helpers of SettingsUiTest. One test scrolls the list to each entry and to the version, then
 * follows Safety to the e-mail change screen. The other taps log out and checks the route, the
 * request log and the stored tokens.
 */
package dev.prinenex.tpool.feature.settings.settings

import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.navigation.Settings
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.res_module.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsMenuTest : SettingsUiTest() {

    /** The menu lists every settings screen and the version; Safety holds its entries, e-mail too. */
    @Test
    fun menuReachesEveryScreenAndSafetyShowsItsEntries() {
        go(Settings)
        // Each scrollTo waits until its text exists, so the loop stops at the first entry the menu
        // lacks.
        for (id in listOf(R.string.settings_accounts, R.string.settings_safety, R.string.settings_payout_settings,
            R.string.settings_watcher, R.string.settings_notifications, R.string.settings_promo_code,
            R.string.settings_login_history, R.string.settings_faq, R.string.settings_referral,
            R.string.settings_telegram_bot, R.string.settings_logout)) scrollTo(str(id))
        scrollTo("1.1.5")
        // The list now sits at its end, so it is scrolled back up to Safety before the tap.
        scrollTo(str(R.string.settings_safety))
        tap(str(R.string.settings_safety))
        tap(str(R.string.settings_safety_change_mail))
        waitFor { nav?.currentDestination?.route?.endsWith(".ChangeEmail") == true }
    }

    /** Log out signs out on the server, clears the stored tokens and goes back to onboarding. */
    @Test
    fun logoutSignsOutClearsTokensAndShowsOnboarding() {
        fromMenu(str(R.string.settings_logout))
        waitFor { nav?.currentDestination?.route?.endsWith(".Onboarding") == true }
        // single() also fails if sign-out was sent more than once.
        assertTrue(requests("POST /api/v2/auth/signout").single().endsWith("200"))
        // The default Tokens() is what a cleared store returns.
        assertEquals(Tokens(), runBlocking { graph<DataStore>("provideDataStoreProvider").tokens.first() })
    }
}

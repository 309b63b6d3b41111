/*
 * Walks through changing the login e-mail in the signed-in app, following the route names of the
 * current destination. The first flow asks for a captcha, codes from both addresses and a resend.
 * With 2FA the authenticator code comes before the captcha. A second flow asks for only the new
 * address's code. Each test that changes the user's pool state resets it in finally, so the demo
 * address is back for the next test.
 */
package dev.prinenex.tpool.feature.settings.change_email

import androidx.compose.ui.test.onAllNodesWithText
import dev.prinenex.tpool.data_module.navigation.ChangeEmailNewEmail
import dev.prinenex.tpool.feature.settings.SettingsFlowTest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Changing the login e-mail (captcha, codes from both addresses, resend, 2FA). */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest : SettingsFlowTest() {
    /**
     * Target address for both flows. The finally blocks look the user up by it to restore the demo
     * address.
     */
    private val newEmail = "miner@example.com"
    /**
     * Fails fast if nothing is shown yet.
     */
    private fun route() = nav!!.currentDestination!!.route!!

    @Test
    fun newEmailConfirmedWithBothCodesAfterAResend() {
        try {
            openFromSettings("Security")
            click("Change e-mail")
            typeAt(0, newEmail)
            click("Next")
            // Next first shows the captcha; the code screen follows only after its token.
            solveCaptcha()
            waitFor { route().contains("ChangeEmailEnterCode") }
            // Only the second field, for the new address's code, names the new address
            assertEquals(1, compose.onAllNodesWithText("Code sent to $newEmail").fetchSemanticsNodes().size)
            // "Send again" after the 10 s timer: captcha, then account/email/resend
            ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
            // The 11 s on the looper clock have run past the 10 s timer, so the resend button is
            // active.
            click("Send the code again")
            solveCaptcha("again")
            waitFor { requests("POST /api/v2/account/email/resend -> 200").isNotEmpty() }
            // Wrong codes are refused with a 400 and the screen stays, as the next lines check.
            typeAt(0, "111111")
            typeAt(1, "222222")
            click("Save")
            waitFor { requests("account/email/confirm -> 400").isNotEmpty() }
            assertTrue(route().contains("ChangeEmailEnterCode"))
            // The codes the pool last sent to each address go into the matching fields: old
            // address first, new second.
            typeAt(0, pool.lastCode("demo@example.com"))
            typeAt(1, pool.lastCode(newEmail))
            click("Save")
            // The pool now knows the user by the new address, and the flow returns to the Safety
            // screen.
            waitFor { pool.user(newEmail) != null }
            waitFor { route().endsWith("Safety") }
        } finally {
            // Restores the demo address whether or not the change went through.
            pool.write { s -> (s.userByEmail(newEmail) ?: s.userByEmail("demo@example.com")).email = "demo@example.com" }
        }
    }

    @Test
    fun withTwoFactorNextWaitsForTheAuthenticatorCode() {
        enableMfa()
        try {
            openFromSettings("Security")
            click("Change e-mail")
            typeAt(0, newEmail)
            click("Next")
            // With 2FA on, no captcha WebView opens yet; the authenticator code is asked for
            // first.
            assertNull(webView())
            type("Enter the authenticator code", pool.totpCode("demo@example.com"))
            click("Next")
            solveCaptcha()
            waitFor { route().contains("ChangeEmailEnterCode") }
            // The request is recorded on the pool as a pending new e-mail.
            assertEquals(newEmail, pool.read { it.userByEmail("demo@example.com").pendingEmail.newEmail })
        } finally {
            // Turns 2FA off and drops the pending change.
            pool.write { it.userByEmail("demo@example.com").apply { mfaEnabled = false; pendingEmail = null } }
        }
    }

    @Test
    fun secondFlowTakesOnlyAValidEmailThenTheCodeBackToSettings() {
        go(ChangeEmailNewEmail)
        type("Enter a new e-mail", "not-an-email")
        click("Next")
        // An invalid address keeps the flow on the first screen.
        assertTrue(route().contains("ChangeEmailNewEmail"))
        typeAt(0, newEmail)
        click("Next")
        waitFor { route().contains("ChangeEmailEnterCodeNewEmail") }
        type("Enter the code from the e-mail", "123456")
        click("Save")
        // This flow ends on Settings, not on Safety.
        waitFor { route().endsWith("Settings") }
    }
}

/*
 * Checks the payout settings screen end to end, through the flow helpers of the base class: taps
 * and typing on the screen, the captcha, the e-mailed code and the authenticator code. Each test
 * first calls open(), which opens the screen from the settings menu and waits until its view model
 * holds the threshold variants. The test then acts on the screen and judges the outcome by the
 * stored user in the pool and by the log of requests the app sent.
 */
package dev.prinenex.tpool.feature.settings.payout_settings

import dev.prinenex.tpool.feature.settings.SettingsFlowTest
import dev.prinenex.tpool.feature.settings.payout_settings.basic.PayoutSettingsViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Payout threshold and payout address with captcha, e-mailed code and 2FA. */
@RunWith(RobolectricTestRunner::class)
class PayoutSettingsTest : SettingsFlowTest() {
    /**
     * Address used only by the two-factor test; the e-mail-code test declares its own local value
     * of the same name.
     */
    private val address = "a1qnewaddress00000000000000000001"

    private fun open() {
        openFromSettings("Payout settings")
        // Waits on the view model rather than on text, so the taps below only start once the
        // variants have loaded.
        waitFor { vm<PayoutSettingsViewModel>().state.value.selectedPayoutThresholds.variants.isNotEmpty() }
    }

    @Test
    fun thresholdPickedFromTheVariantsIsSaved() {
        open()
        click("0.005")
        click("0.05")
        click("Save")
        // Uses compareTo, not equals, because BigDecimal.equals also compares scale ("0.05" and
        // "0.050" are not equal). A missing key gives null, which keeps the wait going.
        waitFor { pool.read { it.userByEmail("demo@example.com").root().thresholds[1] }?.compareTo(BigDecimal("0.05")) == 0 }
        // Saving only a threshold must send nothing to the address endpoints.
        assertTrue(requests("payouts/address").isEmpty())
    }

    @Test
    fun addressConfirmedWithTheEmailedCodeAndResend() {
        val address = "bNewAddress00000000000000000001"
        open()
        // a coin other than the app's: the code is resent and confirmed for the coin picked here
        click("ALC")
        click("BTA")
        type("Enter a wallet address", address)
        click("Save")
        solveCaptcha()
        waitFor { nav!!.currentDestination!!.route!!.contains("PayoutSettingsEnterEmailCode") }
        // The code mailed before the resend is kept so the test can check at the end that one was
        // sent.
        val first = pool.lastCode("demo@example.com")
        // resend: after the 60 s timer, a new captcha token sends a new code for the route's coin
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        click("Send the code to the new e-mail again")
        solveCaptcha("again")
        // The resend must go to the route of coin 2, the coin picked above, and succeed.
        waitFor { requests("coins/2/payouts/address/resend -> 200").isNotEmpty() }
        type("Enter the code from the e-mail", "000000")
        click("Confirm")
        // The all-zero code is refused with 400, and the screen must stay on the code step.
        waitFor { requests("payouts/address/confirm -> 400").isNotEmpty() }
        assertTrue(nav!!.currentDestination!!.route!!.contains("PayoutSettingsEnterEmailCode"))
        // The field now holds the refused code, so it is reached by position rather than by its
        // placeholder.
        typeAt(0, pool.lastCode("demo@example.com"))
        click("Confirm")
        // The confirmed address is stored under key 2, the same coin id as the resend route.
        waitFor { pool.read { it.userByEmail("demo@example.com").root().addresses[2] } == address }
        assertFalse(first == null)
    }

    @Test
    fun withTwoFactorTheAuthenticatorCodeGoesWithTheAddress() {
        // 2FA stays on for the whole test; the finally block turns it off even when an assertion
        // fails.
        enableMfa()
        try {
            open()
            type("Enter a wallet address", address)
            click("Save")
            type("Enter the authenticator code", pool.totpCode("demo@example.com"))
            click("Next")
            solveCaptcha()
            // Waits for either outcome, so a 400 fails at the next assertion, with the request log
            // as its message, instead of running the wait to its timeout.
            waitFor { nav!!.currentDestination!!.route!!.contains("PayoutSettingsEnterEmailCode") || requests("payouts/address -> 400").isNotEmpty() }
            assertTrue(requests("payouts/address").toString(), nav!!.currentDestination!!.route!!.contains("PayoutSettingsEnterEmailCode"))
            // With 2FA the address only becomes pending under key 1 until the e-mailed code
            // confirms it.
            assertEquals(address, pool.read { it.userByEmail("demo@example.com").root().pendingAddresses[1]?.address })
        } finally {
            pool.write { it.userByEmail("demo@example.com").mfaEnabled = false }
        }
    }
}

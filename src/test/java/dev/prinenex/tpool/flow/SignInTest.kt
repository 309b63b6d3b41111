/*
 * Runs the sign-in screens end to end and checks the pool's request log, outbox and stored tokens
 * for what was or wasn't sent. Tests start either with no session or with tokens stored by signIn
 * before launch. Each ends on a route or a stored-token check.
 */
package dev.prinenex.tpool.flow

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.testing.signIn
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign in with password, 2FA code, password recovery, a refused refresh. */
class SignInTest : FlowUiTest() {

    /**
     * A known e-mail reaches the password step, where the recovery link shows. A wrong password
     * brings the server's message, and the right one opens PIN creation with an access token
     * stored.
     */
    @Test
    fun knownEmailAsksPassword_wrongRefused_rightOpensPinCreation() {
        launch()
        sendEmail("demo@example.com")
        waitText(str(R.string.send_password_recovery))
        type(str(R.string.send_password_placeholder), "WrongPass1!")
        click(str(R.string.send_password_enter))
        waitText("Wrong e-mail or password")
        // The last text field is the password; clearing it keeps the retry from being appended to
        // the wrong password.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextClearance()
        type(str(R.string.send_password_placeholder), "DemoPass1!")
        click(str(R.string.send_password_enter))
        waitRoute("CreatePinCodeNavigation")
        assertNotEquals("", storedTokens().accessToken)
    }

    /**
     * This account needs a second factor: "000000" is refused, then the pool's current TOTP code
     * for the address finishes sign-in.
     */
    @Test
    fun secondFactorCodeFinishesSignIn() {
        launch()
        sendEmail("mfa@example.com")
        type(str(R.string.send_password_placeholder), "MfaPass1!")
        click(str(R.string.send_password_enter))
        waitText(str(R.string.send_ga_code_title))
        type(str(R.string.send_ga_code_placeholder), "000000")
        click(str(R.string.send_password_enter))
        waitText("Wrong authenticator code")
        filled("000000").performTextClearance()
        type(str(R.string.send_ga_code_placeholder), pool.totpCode("mfa@example.com"))
        click(str(R.string.send_password_enter))
        waitRoute("CreatePinCodeNavigation")
        assertNotEquals("", storedTokens().accessToken)
    }

    @Test
    fun recoveryMailsTheResetAndReturnsToEmail() {
        launch()
        sendEmail("demo@example.com")
        click(str(R.string.send_password_recovery))
        waitText(str(R.string.recovery_password_title))
        type(str(R.string.send_mail_enter_mail_placeholder), "demo@example")
        click(str(R.string.next))
        compose.waitForIdle()
        // A malformed address must not reach auth/restore; only the completed one, after the
        // captcha, sends the reset mail.
        assertTrue(pool.requestLog().none { it.contains("auth/restore") })
        filled("demo@example").performTextInput(".com")
        click(str(R.string.next))
        solveCaptcha()
        waitText(str(R.string.recovery_password_send_email_message, "demo@example.com"))
        waitText(str(R.string.send_mail_title))
        assertTrue(pool.outbox().any { it.to == "demo@example.com" && it.subject == "Password reset code" })
    }

    /**
     * A stored session the server rejects, with a refused refresh too, drops the app back to
     * Onboarding.
     */
    @Test
    fun aRefusedRefreshSignsOut() {
        val tokens = signIn()
        // The server has forgotten the stored session: the first call's 401 asks for a refresh, refused too.
        pool.write { it.tokens.clear() }
        launch(tokens)
        waitRoute("Onboarding")
        assertTrue(pool.requestLog().contains("POST /api/v2/auth/refresh -> 401"))
    }
}

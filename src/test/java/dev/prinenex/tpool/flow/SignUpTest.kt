/*
 * Walks a new address through sign-up: e-mail and agreement with captcha, the mailed code, the
 * password rules, then the account name, ending on PIN creation. toPassword and toAccountName
 * chain, so each test starts at the step it checks. The cards are taller than the test screen, so
 * buttons are pressed through the click action on the last node with their text. Inert buttons are
 * checked by their missing click action, and the pool's log and records confirm what was sent.
 */
package dev.prinenex.tpool.flow

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sign-up: e-mail with captcha, e-mailed code, password rules, account name. */
class SignUpTest : FlowUiTest() {

    /**
     * Reads this address's mailed code from the pool. Waiting for the minimum-length rule ensures
     * the rules have loaded before a password is typed.
     */
    private fun toPassword(email: String) {
        sendEmail(email)
        waitText(str(R.string.enter_code_text)) // the code is mailed
        type(str(R.string.enter_code_enter_code_placeholder), pool.lastCode(email))
        click(str(R.string.next))
        waitText(str(R.string.create_password_text))
        waitText(str(R.string.create_password_length_min, 8)) // the rules have loaded
    }

    /** The sign-up cards are taller than Robolectric's screen: their button lies outside it, out of a touch's reach. */
    private fun button(text: String) = compose.onAllNodesWithText(text).onLast()

    /**
     * Waits for the button's text, then taps the last node showing it; the default is Next.
     */
    private fun next(text: String = str(R.string.next)) {
        waitText(text)
        button(text).tap()
    }

    /** The password fields by position: their text is masked in the semantics. */
    private fun passwordField(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /**
     * Both fields get a password that meets the rules and matches, so Next leads on to the account
     * name.
     */
    private fun toAccountName(email: String) {
        toPassword(email)
        type(str(R.string.create_password_placeholder), "NewPass1!")
        type(str(R.string.create_password_confirm_placeholder), "NewPass1!")
        next()
        waitText(str(R.string.create_account_text))
    }

    @Test
    fun newEmailWithReferralCodeStartsSignUp() {
        val email = "new5@example.com"
        launch()
        openSignIn()
        type(str(R.string.send_mail_enter_mail_placeholder), "new5@example")
        tickAgreement()
        // A malformed address keeps Continue inert: no captcha, no request.
        click(str(R.string.next))
        compose.waitForIdle()
        assertTrue(pool.requestLog().none { it.contains("auth/email") })
        filled("new5@example").performTextInput(".com")
        // The referral field opens from its link text.
        click(str(R.string.send_mail_referral_code_text))
        type(str(R.string.send_mail_referral_code), "DEMO2024")
        click(str(R.string.next))
        solveCaptcha()
        waitText(str(R.string.enter_code_text))
        // first throws when no session has this e-mail, which fails the test.
        assertEquals("DEMO2024", pool.read { st -> st.authSessions.values.first { it.email == email }.refer })
        assertEquals(email, pool.outbox().last().to)
    }

    /**
     * A wrong code shows the server's message; the mailed code opens password creation.
     */
    @Test
    fun codeFromTheMailConfirmsTheAddress_wrongCodeRefused() {
        val email = "new6@example.com"
        launch()
        sendEmail(email)
        type(str(R.string.enter_code_enter_code_placeholder), "000000")
        click(str(R.string.next))
        waitText("Wrong code")
        filled("000000").performTextClearance()
        type(str(R.string.enter_code_enter_code_placeholder), pool.lastCode(email))
        click(str(R.string.next))
        waitText(str(R.string.create_password_text))
    }

    /**
     * "newpass" has no upper case, digit or special character, so Next stays inert. Adding "1!A"
     * to the first field gives "newpass1!A", which meets the rules but differs from the
     * confirmation. The mismatch then shows and no auth/signup/password request is sent; adding it
     * to the second field makes them match.
     */
    @Test
    fun passwordMustFollowTheRulesAndMatch() {
        val email = "new7@example.com"
        launch()
        toPassword(email)
        type(str(R.string.create_password_placeholder), "newpass")
        type(str(R.string.create_password_confirm_placeholder), "newpass")
        // Rules unmet (no upper case, digit, special): Next is inert.
        button(str(R.string.next)).assertHasNoClickAction()
        passwordField(0).performTextInput("1!A")
        next()
        waitText(str(R.string.create_password_not_match))
        assertTrue(pool.requestLog().none { it.contains("auth/signup/password") })
        passwordField(1).performTextInput("1!A")
        next()
        waitText(str(R.string.create_account_text))
    }

    /**
     * "new 8" keeps Complete inert; "newminer8" is accepted, becomes the account's user name, and
     * leads to PIN creation with tokens stored.
     */
    @Test
    fun accountNameFinishesRegistrationAndOpensPinCreation() {
        val email = "new8@example.com"
        launch()
        toAccountName(email)
        type(str(R.string.create_account_placeholder), "new 8")
        button(str(R.string.create_account_complete)).assertHasNoClickAction()
        filled("new 8").performTextClearance()
        type(str(R.string.create_account_placeholder), "newminer8")
        next(str(R.string.create_account_complete))
        waitRoute("CreatePinCodeNavigation")
        waitText(str(R.string.pin_code_create))
        assertEquals("newminer8", pool.user(email).accounts[0].userName)
        assertNotEquals("", storedTokens().accessToken)
    }
}

/*
 * Drives the PIN screens as Compose UI tests under Robolectric, from PIN creation after a password
 * sign-in to unlocking a stored session and changing settings in Safety. Each test either reaches
 * PIN creation through toPinCreation, or starts from a session stored by signIn with a PIN given
 * to launch. It then types digits with keys and waits for texts or routes. Biometric availability
 * is set on ShadowBiometricManager before launch, and prompts are answered through
 * ShadowBiometricPrompt. The error reset runs on the main looper's clock, so afterErrorReset must
 * come between a refused PIN and the next try.
 */
package dev.prinenex.tpool.flow

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.onLast
import dev.prinenex.tpool.data_module.navigation.Safety
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.tap
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Create a PIN, offer biometrics, unlock with the PIN, unlock with biometrics, change the PIN and switch
 * biometrics in Safety.
 */
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the keypad and Skip below it are on screen
class PinCodeTest : FlowUiTest() {

    /**
     * onNodeWithText needs exactly one node showing the digit, so the keypad must be the only
     * place such a text appears. Waiting for idle after each key lets the screen take one digit
     * before the next.
     */
    private fun keys(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick(); compose.waitForIdle() }

    /** Lets the 400 ms error reset run on the main looper's clock. */
    private fun afterErrorReset() {
        // idleFor moves Robolectric's clock, not wall time; 500 ms is 100 ms past the reset, so
        // the delayed clear has fired before the next key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        compose.waitForIdle()
    }

    /**
     * Sets what the shadow BiometricManager answers to canAuthenticate, so the app sees a sensor
     * or none. Tests call it before launching, so the screens read it from the start.
     */
    private fun biometricSensor(present: Boolean) =
        Shadow.extract<ShadowBiometricManager>(ctx.getSystemService(BiometricManager::class.java)).setCanAuthenticate(present)

    /**
     * Reaches PIN creation from a fresh start by the sign-in path: a known e-mail, then its
     * correct password. It returns once the create prompt is shown.
     */
    private fun toPinCreation() {
        launch()
        sendEmail("demo@example.com")
        type(str(R.string.send_password_placeholder), "DemoPass1!")
        click(str(R.string.send_password_enter))
        waitText(str(R.string.pin_code_create))
    }

    /**
     * With no sensor, confirming the PIN goes straight to the dashboard, because no biometric
     * offer comes between.
     */
    @Test
    fun mismatchShowsErrorAndClears_matchStoresPin() {
        biometricSensor(false)
        toPinCreation()
        keys("1234")
        waitText(str(R.string.pin_code_confirm))
        keys("1235")
        waitText(str(R.string.pin_code_error))
        // A refused confirmation stores nothing; storedPin reads "" when there is no PIN, as the
        // skip test also expects.
        assertEquals("", storedPin())
        // The wrong confirmation is cleared after 400 ms, so the right one can be typed in full.
        afterErrorReset()
        keys("1234")
        waitRoute("DashBoard")
        assertEquals("1234", storedPin())
    }

    /**
     * Skip on the create screen reaches the dashboard with the PIN still empty.
     */
    @Test
    fun skipLeavesNoPin() {
        toPinCreation()
        click(str(R.string.onboarding_skip))
        waitRoute("DashBoard")
        assertEquals("", storedPin())
    }

    @Test
    fun withBiometricsThePinIsFollowedByTheOffer() {
        // With a sensor, a confirmed PIN is followed by the biometric offer. Turning it on must
        // store biometricsIsActive and end on the dashboard.
        biometricSensor(true)
        toPinCreation()
        keys("1234")
        waitText(str(R.string.pin_code_confirm))
        keys("1234")
        click(str(R.string.biometry_face_id_on))
        waitRoute("DashBoard")
        // Back from the dashboard leaves the app: neither the offer nor PIN creation is below it.
        assertNull(CommonLocalRepository.globalNavController.value!!.previousBackStackEntry)
        // first() takes the flow's current stored value, so this reads the state at this moment
        // without collecting further.
        assertEquals(true, kotlinx.coroutines.runBlocking {
            dataStore.getPinCodeAndBioFlow.first().biometricsIsActive
        })
    }

    /**
     * A stored session with a PIN opens EnterPinCode at cold start. After the reset, the right PIN
     * opens the dashboard with nothing below it.
     */
    @Test
    fun coldStartWithPinAsksIt_wrongPinRefused() {
        val tokens = signIn()
        launch(tokens, pin = "2468")
        waitRoute("EnterPinCode")
        keys("1111")
        waitText(str(R.string.pin_code_error))
        afterErrorReset()
        keys("2468")
        waitRoute("DashBoard")
        assertNull(CommonLocalRepository.globalNavController.value!!.previousBackStackEntry)
    }

    @Test
    fun fingerprintKeyOpensThePromptAndSuccessUnlocks() {
        biometricSensor(true)
        val tokens = signIn()
        launch(tokens, pin = "2468", biometry = true)
        waitRoute("EnterPinCode")
        // onNode needs a single match, so this relies on the fingerprint key being the only node
        // with a click action on this screen.
        compose.onNode(hasClickAction()).performClick()
        compose.waitForIdle()
        // The prompt is shown through the main looper, which is run until ShadowBiometricPrompt
        // holds a current prompt; answering earlier would find none.
        compose.settleUntilPrompt()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitRoute("DashBoard")
    }

    /** Unlocks a stored session with [pin] and opens Settings -> Safety. */
    private fun toSafety(pin: String) {
        launch(signIn(), pin = pin)
        waitRoute("EnterPinCode")
        keys(pin)
        waitRoute("DashBoard")
        // NavController is driven from the main thread, so the jump to Safety runs through
        // runOnUiThread.
        compose.runOnUiThread { CommonLocalRepository.globalNavController.value!!.navigate(Safety) }
        waitText(str(R.string.settings_safety_change_pin))
    }

    /**
     * Change PIN first asks for the current one: the wrong one is refused, the right one is taken
     * after the reset. Create and confirm follow, and the new PIN is stored before the route
     * returns to Safety.
     */
    @Test
    fun changePinFromSafetyAsksTheCurrentOneFirst() {
        toSafety("2468")
        click(str(R.string.settings_safety_change_pin))
        keys("1111")
        waitText(str(R.string.pin_code_error))
        afterErrorReset()
        keys("2468")
        waitText(str(R.string.pin_code_create))
        keys("1357")
        waitText(str(R.string.pin_code_confirm))
        keys("1357")
        compose.settleUntil { storedPin() == "1357" }
        waitRoute("Safety")
    }

    @Test
    fun biometricSwitchInSafetyIsStored() {
        biometricSensor(true)
        toSafety("2468")
        waitText(str(R.string.settings_safety_face_id))
        // The switch: the last clickable beside the row's text that shows no text itself (the first is Back).
        val text = hasText(str(R.string.settings_safety_face_id))
        // hasText("", substring = true) matches any node with text, so the negation keeps only
        // text-less nodes. The unmerged tree keeps the switch and the row's text as separate
        // siblings.
        compose.onAllNodes(hasClickAction() and hasAnySibling(text) and !hasAnyDescendant(hasText("", substring = true)), true)
            .onLast().tap()
        // The session was launched without biometry, so the stored flag turning true shows the one
        // tap switched it on.
        compose.settleUntil { runBlocking { dataStore.getPinCodeAndBioFlow.first().biometricsIsActive } == true }
    }

    /**
     * Polls the main looper for a current prompt, failing after settleLooperUntil's default 60 s.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.settleUntilPrompt() =
        dev.prinenex.tpool.testing.settleLooperUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
}

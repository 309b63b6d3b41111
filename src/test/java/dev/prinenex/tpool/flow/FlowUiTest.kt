package dev.prinenex.tpool.flow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.main.MainActivity
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appDataStore
import dev.prinenex.tpool.testing.hasText as shows
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.ui_module.views.yandex_captcha.WebJsInterface
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Drives the real MainActivity against the pool stand-in. The app's stores are set before the
 * launch, as a previous run of the app would have left them.
 */
@RunWith(AndroidJUnit4::class)
abstract class FlowUiTest : PoolTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    val ctx: Context get() = ApplicationProvider.getApplicationContext()
    val dataStore: DataStore get() = appDataStore
    private var scenario: ActivityScenario<MainActivity>? = null

    fun launch(tokens: Tokens = Tokens(), pin: String = "", biometry: Boolean? = null) {
        runBlocking {
            dataStore.setTokens(tokens)
            dataStore.setPinCode(pin)
            dataStore.setBiometryIsActive(biometry)
        }
        AuthorizationLocalRepository().setBiometryVisible(false)
        // A fresh process has no sign-out pending and no controller of an earlier activity.
        for (name in listOf("_needLogout", "_globalNavController", "_snackBarMessage", "_snackBarErrorResId")) {
            val f = CommonLocalRepository::class.java.getDeclaredField(name).apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST") (f.get(null) as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = null
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun close() {
        scenario?.close()
    }

    fun str(id: Int, vararg args: Any): String = ctx.getString(id, *args)

    /** The global destination shown now, by its route class name (e.g. "DashBoard"). */
    fun route(): String? = CommonLocalRepository.globalNavController.value
        ?.takeIf { c -> var mine = false; scenario?.onActivity { mine = c.context === it }; mine }
        ?.currentDestination?.route
        ?.substringBefore('/')?.substringBefore('?')?.substringAfterLast('.')

    fun waitRoute(name: String) = compose.settleUntil(40_000) { route() == name }

    fun waitText(text: String, substring: Boolean = false) = compose.settleUntil { compose.shows(text, substring) }

    /** Clicks the last node showing [text] (the button, where a title says the same). */
    fun click(text: String) {
        waitText(text)
        compose.onAllNodesWithText(text).onLast().performClick()
    }

    /** The text field that shows [placeholder] while it is empty. */
    fun field(placeholder: String): SemanticsNodeInteraction {
        compose.settleUntil {
            compose.onAllNodes(hasSetTextAction() and hasText(placeholder))
                .fetchSemanticsNodes().isNotEmpty()
        }
        return compose.onNode(hasSetTextAction() and hasText(placeholder))
    }

    /** The text field that holds [text]. */
    fun filled(text: String) = compose.onNode(hasSetTextAction() and hasText(text))

    fun type(placeholder: String, text: String) = field(placeholder).performTextInput(text)

    /** Plays the captcha page: the WebView's NativeClient hands over a token, as the page script does. */
    fun solveCaptcha(token: String = "captcha-ok") {
        compose.settleUntil { webView() != null }
        val client = shadowOf(webView()).getJavascriptInterface("NativeClient") as WebJsInterface
        client.onGetToken(token)
        compose.waitForIdle()
    }

    private fun webView(): WebView? {
        var found: WebView? = null
        scenario?.onActivity { found = find(it.window.decorView) }
        return found
    }

    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    fun storedTokens(): Tokens = runBlocking { dataStore.tokens.first() }
    fun storedPin(): String = runBlocking { dataStore.getPinCodeAndBioFlow.first().pinCode }

    /** Onboarding -> Skip -> the e-mail step of Authorization. */
    fun openSignIn() {
        waitRoute("Onboarding")
        click(str(R.string.onboarding_skip))
        waitText(str(R.string.send_mail_title))
    }

    /** Taps the plain part of the agreement text (the link part opens the terms). */
    fun tickAgreement() {
        waitText(str(R.string.send_mail_agreement), substring = true)
        compose.onNode(hasText(str(R.string.send_mail_agreement), substring = true) and hasClickAction())
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Enters [email], ticks the agreement and passes the captcha. */
    fun sendEmail(email: String) {
        openSignIn()
        type(str(R.string.send_mail_enter_mail_placeholder), email)
        tickAgreement()
        click(str(R.string.next))
        solveCaptcha()
    }
}

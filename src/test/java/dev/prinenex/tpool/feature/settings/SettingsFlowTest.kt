package dev.prinenex.tpool.feature.settings

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import dev.prinenex.tpool.feature.SignedInAppTest
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.ui_module.views.yandex_captcha.WebJsInterface
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screens (payout, notifications, e-mail change) as a signed-in user reaches them. */
@Config(qualifiers = "w400dp-h1000dp")
abstract class SettingsFlowTest : SignedInAppTest() {
    /** Settings menu -> the entry with this text, as the user taps it. */
    fun openFromSettings(entry: String) {
        go(dev.prinenex.tpool.data_module.navigation.Settings)
        click(entry)
    }

    fun click(text: String) {
        waitText(text)
        compose.onAllNodesWithText(text).onLast().performClick()
        waitFor { true }
    }

    /** Types into the text field that shows [hint] (placeholder or label). */
    fun type(hint: String, text: String, replace: Boolean = false) {
        val field = hasSetTextAction() and (hasAnyDescendant(hasText(hint)) or hasText(hint))
        waitFor { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(field)[0].apply { if (replace) performTextReplacement(text) else performTextInput(text) }
        waitFor { true }
    }

    /** Types into the [index]-th text field on screen (fields with a label above and no placeholder). */
    fun typeAt(index: Int, text: String) {
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > index }
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        waitFor { true }
    }

    /** Plays the captcha page: the WebView's NativeClient hands over a token, as the page script does. */
    fun solveCaptcha(token: String = "captcha-ok") {
        waitFor { webView() != null }
        (shadowOf(webView()).getJavascriptInterface("NativeClient") as WebJsInterface).onGetToken(token)
        waitFor { true }
    }

    fun webView(): WebView? {
        var found: WebView? = null
        scenario.onActivity { found = find(it.window.decorView) }
        return found
    }

    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /** Turns the authenticator on for the demo user and lets the app reload account/settings. */
    fun enableMfa() {
        pool.write { it.userByEmail("demo@example.com").apply { mfaSecret = "JBSWY3DPEHPK3PXP"; mfaEnabled = true } }
        graph<SettingsLocalRepository>("settingsLocalRepositoryProvider").apply {
            updateSettings()
            waitFor { accountSettings.value.mfaEnabled }
        }
    }

    fun user() = pool.user("demo@example.com")
}

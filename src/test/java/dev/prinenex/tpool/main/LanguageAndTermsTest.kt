/*
 * Tests the authorization screen's header language menu and its terms-of-use link, starting
 * MainActivity directly. launchAuthorization skips onboarding and waits for the agreement text. A
 * pick is checked in the app's DataStore and in AppCompatDelegate's application locales.
 * Robolectric's qualifiers are then changed and the activity recreated, so resources load in the
 * new language.
 */
package dev.prinenex.tpool.main

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import dev.prinenex.tpool.data_module.settings.SettingsLanguage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appDataStore
import dev.prinenex.tpool.testing.hasText
import dev.prinenex.tpool.testing.pass
import dev.prinenex.tpool.testing.settleUntil
import dev.prinenex.tpool.testing.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Language switch from the authorization header, terms of use in the WebView. */
@RunWith(RobolectricTestRunner::class)
class LanguageAndTermsTest : PoolTest() {
    /**
     * The empty rule launches nothing itself; ActivityScenario starts MainActivity and the rule
     * finds its content.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * pass lets the transition finish before Skip is tapped. The agreement text marks the
     * authorization screen as ready, and the caller closes the scenario with use.
     */
    private fun launchAuthorization(): ActivityScenario<MainActivity> {
        return ActivityScenario.launch(MainActivity::class.java).also {
            compose.settleUntil { compose.hasText("Skip") }
            compose.pass()
            compose.onNodeWithText("Skip").tap()
            compose.settleUntil { compose.hasText("I accept the terms of use") }
        }
    }

    @Test
    fun flagMenuSwitchesTheAppLanguage() {
        // Starts from EN, so the first pick, RUS, is a real change.
        runBlocking { appDataStore.setLanguage(SettingsLanguage.EN) }
        launchAuthorization().use { scenario ->
            // The first clickable of the screen is the flag in the header; the menu lists RUS, then EN.
            // After a pick the system relaunches the screen under the app's locales; the test plays that part.
            fun pick(index: Int, language: SettingsLanguage, termsText: String) {
                compose.onAllNodes(hasClickAction()).onFirst().tap()
                // Both popup entries must exist before one is tapped by index.
                compose.settleUntil { compose.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup())).fetchSemanticsNodes().size == 2 }
                compose.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup()))[index].tap()
                compose.settleUntil { runBlocking { appDataStore.getLanguageFlow.first() } == language }
                assertEquals(language.locale, AppCompatDelegate.getApplicationLocales().toLanguageTags())
                // The leading "+" adds the locale to the current qualifiers instead of replacing
                // them.
                RuntimeEnvironment.setQualifiers("+" + language.locale)
                scenario.recreate()
                compose.settleUntil { compose.hasText(termsText, substring = true) }
            }
            // Russian first, then back to English; each pick waits for the terms text in its own
            // language.
            pick(0, SettingsLanguage.RUS, "условия использования")
            pick(1, SettingsLanguage.EN, "terms of use")
        }
    }

    @Test
    fun termsLinkOpensTheWebView() {
        launchAuthorization().use {
            compose.onAllNodesWithText("terms of use", substring = true).onFirst()
                .performTouchInput { click(centerRight - Offset(8f, 0f)) }
            compose.settleUntil {
                CommonLocalRepository.globalNavController.value?.currentBackStackEntry?.destination?.route
                    ?.contains("WebViewNavigation") == true
            }
            compose.settleUntil { compose.hasText("Terms of use") }
        }
    }
}

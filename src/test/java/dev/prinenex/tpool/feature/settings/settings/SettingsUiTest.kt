package dev.prinenex.tpool.feature.settings.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import dev.prinenex.tpool.data_module.navigation.Settings
import dev.prinenex.tpool.feature.SignedInAppTest
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.stubs.PoolState

/** Helpers for the settings screens: exact-text taps, text fields by order, the menu's scrolling list. */
abstract class SettingsUiTest : SignedInAppTest() {
    fun exact(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    fun tap(text: String) {
        waitFor { exact(text) }
        compose.onAllNodesWithText(text).onLast().press()
    }

    /** Clicks through the semantics action (works for nodes scrolled out of the window); a node without one gets a touch. */
    fun SemanticsNodeInteraction.press() {
        if (SemanticsActions.OnClick in fetchSemanticsNode().config) performSemanticsAction(SemanticsActions.OnClick)
        else performClick()
        waitFor { true }
    }

    /** Waits until the app posts this message to its snackbar. */
    fun waitSnack(text: String) = waitFor { CommonLocalRepository.snackBarMessage.value?.contains(text) == true }

    fun type(index: Int, text: String) {
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > index }
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        waitFor { true }
    }

    /** Clickable nodes with no text and no role: the app's switches, plain icons and images. */
    val bareClickables = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)

    /** Settings menu -> the entry with this text, scrolled to and tapped as the user does. */
    fun fromMenu(entry: String) {
        go(Settings)
        scrollTo(entry)
        tap(entry)
    }

    fun scrollTo(text: String) {
        waitFor { compose.onAllNodes(hasScrollAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(text))
        waitFor { exact(text) }
    }

    fun demo(): PoolState.User = pool.user("demo@example.com")

    fun <T> stand(query: (PoolState) -> T): T = pool.read(query)
}

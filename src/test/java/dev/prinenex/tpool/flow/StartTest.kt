/*
 * Checks start-up with no session: splash to onboarding, paging the four pages by swipe and Back,
 * then Next on the last page to authorization.
 */
package dev.prinenex.tpool.flow

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onRoot
import dev.prinenex.tpool.res_module.R
import org.junit.Test

/** Start routing and onboarding. */
class StartTest : FlowUiTest() {

    @Test
    fun withoutSessionSplashOpensOnboarding_lastPageLeadsToAuthorization() {
        launch()
        waitRoute("Onboarding")
        waitText(str(R.string.onboarding_title_1))
        // Three left swipes move from page 1 to page 4.
        repeat(3) { compose.onRoot().performTouchInput { swipeLeft() } }
        waitText(str(R.string.onboarding_title_4))
        click(str(R.string.back))
        waitText(str(R.string.onboarding_title_3))
        compose.onRoot().performTouchInput { swipeLeft() }
        click(str(R.string.next))
        waitRoute("Authorization")
        waitText(str(R.string.send_mail_title))
    }
}

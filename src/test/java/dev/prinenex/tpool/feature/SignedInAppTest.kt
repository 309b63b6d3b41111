package dev.prinenex.tpool.feature

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.prinenex.tpool.App
import dev.prinenex.tpool.main.MainActivity
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appGraph
import dev.prinenex.tpool.testing.signIn
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper

/**
 * The real MainActivity over the stand-in, signed in as the demo user (tokens stored as the sign-in screens
 * store them), so the splash screen leads on to the dashboard by itself.
 */
abstract class SignedInAppTest : PoolTest() {
    @get:Rule
    val compose = createEmptyComposeRule()
    lateinit var scenario: ActivityScenario<MainActivity>

    protected inline fun <reified T> graph(provider: String): T = appGraph(provider)

    @Before
    fun signInAndStart() {
        signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor(40_000) { nav?.currentDestination?.route?.endsWith("DashBoard") == true && shown(str(dev.prinenex.tpool.res_module.R.string.navigation_workers)) }
    }

    @After
    fun close() { if (::scenario.isInitialized) scenario.close() }

    /** The app's global nav controller, once this activity's NavHost registered it. */
    val nav: NavHostController?
        get() = CommonLocalRepository.globalNavController.value.takeIf { c ->
            var mine = false
            scenario.onActivity { mine = c?.context === it }
            mine
        }

    fun str(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<App>().getString(id, *args)

    /** Runs the main looper (its clock too, for debounces and delays) until [done] holds. */
    fun waitFor(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            compose.waitForIdle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out at " + nav?.currentDestination?.route)
            Thread.sleep(5)
        }
    }

    fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun waitText(text: String): SemanticsNodeInteraction {
        waitFor { shown(text) }
        return compose.onAllNodesWithText(text, substring = true)[0]
    }

    fun go(route: Any) {
        val controller = nav!!
        scenario.onActivity { controller.navigate(route) }
        waitFor { true }
    }

    /** The view model the current destination's screen got from hiltViewModel(). */
    inline fun <reified VM : ViewModel> vm(): VM = ViewModelProvider(nav!!.currentBackStackEntry!!)[VM::class.java]

    fun requests(part: String) = pool.requestLog().filter { it.contains(part) }
}

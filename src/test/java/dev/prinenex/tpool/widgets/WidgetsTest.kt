package dev.prinenex.tpool.widgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dev.prinenex.tpool.App
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.signIn
import dev.prinenex.tpool.widgets.large.LargeWidgetReceiver
import dev.prinenex.tpool.widgets.medium.MediumWidgetReceiver
import dev.prinenex.tpool.widgets.small.SmallWidgetReceiver
import dev.prinenex.tpool.widgets.widget_settings.WidgetSettingsActivity
import java.util.concurrent.TimeUnit
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.testing.appGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The widgets as a launcher hosts them, their configuration and the WorkManager refresh. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest : PoolTest() {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * These are getters, not stored values, so each access reads the current test's App, and each
     * access builds a new WidgetDataStore on it.
     */
    private val ctx get() = ApplicationProvider.getApplicationContext<App>()
    private val widgetStore get() = WidgetDataStore(ctx)

    @After
    fun refreshesEnd() {
        // A refresh still running after its test (WorkManager outlives it) would write that test's account into the
        // next test's widget store: let the one-time ones finish and the periodic one get back to waiting.
        val work = WorkManager.getInstance(ctx)
        // The unique periodic work never reaches a finished state; after each run it goes back to
        // ENQUEUED. So its ids are taken out of the check below. There, && binds tighter than ||:
        // a work item passes if it is finished, or if it is periodic and ENQUEUED.
        val periodic = work.getWorkInfosForUniqueWork("WidgetUpdateWorker").get().map { it.id }
        waitFor(what = { work.getWorkInfosByTag(WidgetWorker::class.java.name).get() }) {
            work.getWorkInfosByTag(WidgetWorker::class.java.name).get().all { it.state.isFinished || it.id in periodic && it.state == WorkInfo.State.ENQUEUED }
        }
    }

    /**
     * Polls done until it returns true. On each miss it first checks the deadline, then runs
     * main-looper tasks due within the next 50 ms, then sleeps 10 ms of real time so that
     * background threads can progress. The lambda what is called only to build the timeout
     * message; for example, with the 20 s default the failure message shows the work infos as they
     * stood at that moment.
     */
    private fun waitFor(timeoutMs: Long = 20_000, what: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${what()}" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** The one-time refresh as login, logout, theme change and widget settings start it; true once it succeeded. */
    private fun refreshWidgets() {
        // The isNotEmpty guard matters because all() on an empty list is true, so without it the
        // wait could pass before the work was enqueued.
        WidgetHelpers().updateAllWidgets(ctx)
        val work = WorkManager.getInstance(ctx)
        waitFor(what = { work.getWorkInfosByTag(WidgetWorker::class.java.name).get() }) { work.getWorkInfosByTag(WidgetWorker::class.java.name).get().let { w -> w.isNotEmpty() && w.all { it.state == WorkInfo.State.SUCCEEDED } } }
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView. Any other leaf
     * view, or null, adds nothing.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun workerWritesAccountCoinAndWorkersBeforeItReportsSuccess() {
        signIn()
        // Coin 1 is chosen, so the assertions below expect "ALC" and a workers request for coin 1.
        runBlocking { widgetStore.setCoinId(1) }
        refreshWidgets()
        val data = runBlocking { widgetStore.getWidgetDataFlow().first() }
        assertTrue(data.isAuthorized)
        assertEquals("demominer", data.userName)
        assertEquals("ALC", data.coinName)
        // At least one worker must be counted, whatever its status.
        assertTrue(data.online + data.offline + data.dead > 0)
        assertTrue(pool.requestLog().any { it.contains("account/coins/1/workers") })
    }

    @Test
    fun withoutTokensTheWidgetsGetTheSignedOutState() {
        // There is no signIn here, so the worker runs without tokens.
        refreshWidgets()
        val data = runBlocking { widgetStore.getWidgetDataFlow().first() }
        assertFalse(data.isAuthorized)
        assertEquals("", data.userName)
    }

    @Test
    fun launcherShowsTheThreeWidgetsAndSchedulesTheRefresh() {
        signIn()
        runBlocking { widgetStore.setCoinId(1) }
        refreshWidgets()
        // Each receiver is registered the way a launcher would do it: installed as a provider,
        // bound to widget ids 1, 2 and 3 in list order, and sent an update broadcast addressed to
        // that provider alone.
        val awm = shadowOf(AppWidgetManager.getInstance(ctx))
        val receivers = listOf(SmallWidgetReceiver::class.java, MediumWidgetReceiver::class.java, LargeWidgetReceiver::class.java)
        receivers.forEachIndexed { i, receiver ->
            val provider = ComponentName(ctx, receiver)
            awm.addInstalledProvider(AppWidgetProviderInfo().apply { this.provider = provider })
            awm.bindAppWidgetId(i + 1, provider)
            ctx.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(i + 1)))
        }
        for (id in 1..3) waitFor(what = { texts(awm.getViewFor(id)) }) { texts(awm.getViewFor(id)).contains("demominer") }
        // Id 3 is the LargeWidgetReceiver bound above.
        assertTrue(texts(awm.getViewFor(3)).contains("Online"))
        // Its first run starts at once; after a run it waits (ENQUEUED) for the next one.
        val periodic = { WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("WidgetUpdateWorker").get() }
        // singleOrNull also requires exactly one work item under the unique name.
        waitFor(what = periodic) { periodic().singleOrNull()?.state == WorkInfo.State.ENQUEUED }
    }

    @Test
    fun configurationPicksCoinAndAccountThenApplyReturnsOk() {
        // The app is not running: its session is on disk only, none in memory.
        signIn()
        AuthorizationLocalRepository().setTokens(Tokens())
        // The app's screens, when they run, reload the account settings on this signal.
        val reloads = mutableListOf<Unit>()
        // The collector starts before the activity does, so a signal sent while the settings
        // screen is open is not missed.
        val appReloads = CoroutineScope(Dispatchers.IO).launch {
            appGraph<SettingsLocalRepository>("settingsLocalRepositoryProvider").needUpdateSettings.collect { reloads += it }
        }
        val intent = Intent(ctx, WidgetSettingsActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)
        ActivityScenario.launchActivityForResult<WidgetSettingsActivity>(intent).use { scenario ->
            fun tap(text: String) {
                // tap waits until a node with the text exists. onLast then picks the last matching
                // node when the text appears more than once, and waitForIdle lets the screen
                // settle before the next step.
                waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodesWithText(text).onLast().performClick()
                compose.waitForIdle()
            }
            tap("ALC")
            tap("BTA")
            // After BTA is picked, the stored coin id becomes 2 before any account is chosen.
            waitFor { runBlocking { widgetStore.getWidgetCoinIdFlow.first() } == 2 }
            tap("demominer")
            tap("demominer2")
            // Picking the second account switches to it through the accounts/change endpoint.
            waitFor { pool.requestLog().any { it.contains("POST /api/v2/account/accounts/change -> 200") } }
            waitFor { reloads.isNotEmpty() }
            appReloads.cancel()
            // The log itself is the failure message. The check asserts that no settings load after
            // the account switch was refused with 401.
            assertFalse(pool.requestLog().toString(), pool.requestLog().any { it.contains("account/settings -> 401") })
            tap("Apply")
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The activity hands widget id 5 back in its result data.
            assertEquals(5, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        }
        // without a widget id the activity closes with the default cancelled result
        ActivityScenario.launchActivityForResult<WidgetSettingsActivity>(Intent(ctx, WidgetSettingsActivity::class.java)).use {
            assertEquals(Activity.RESULT_CANCELED, it.result.resultCode)
        }
    }
}

package dev.prinenex.tpool.testing

import androidx.compose.ui.test.performSemanticsAction
import android.os.Looper
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.prinenex.tpool.App
import dev.prinenex.tpool.data_module.authorization.PostAuthEmail
import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.main.MainActivity
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The app's own objects, taken from the Hilt graph the real App builds; [provider] is the field name in
 * DaggerApp_HiltComponents_SingletonC (e.g. "provideDataStoreProvider").
 */
inline fun <reified T> appGraph(provider: String): T {
    val component = ApplicationProvider.getApplicationContext<App>().generatedComponent()
    val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
    return (field.get(component) as javax.inject.Provider<*>).get() as T
}

val appDataStore: DataStore get() = appGraph("provideDataStoreProvider")

/** The answer of a call that must succeed; a failure says why, with the stand-in's request log. */
@Suppress("UNCHECKED_CAST")
fun <T> NetRes<T>.ok(): T = (this as? NetRes.Ok<*>)?.result as T?
    ?: throw AssertionError("${(this as? NetRes.Error)?.message}; ${PoolTest.pool.requestLog()}")

/**
 * Signs in as the sign-in screens do (auth/email, then auth/signin with its token) and stores the tokens in
 * the app's DataStore, with no PIN, so the next launch of MainActivity lands on the dashboard.
 */
fun signIn(email: String = "demo@example.com", password: String = "DemoPass1!"): Tokens = runBlocking {
    val auth = appGraph<AuthorizationRemoteStorage>("authorizationRemoteStorageProvider")
    AuthorizationLocalRepository().setToken(auth.sendEmail(PostAuthEmail(captchaToken = "captcha", email = email)).ok().token)
    val tokens = auth.sendPassword(password).ok()
    appDataStore.setPinCode("")
    appDataStore.setTokens(tokens)
    tokens
}

/** Signs in and opens the app as the launcher does, once the dashboard, where a signed-in user starts, has settled. */
fun ComposeTestRule.launchDashboard(): ActivityScenario<MainActivity> {
    signIn()
    return ActivityScenario.launch(MainActivity::class.java).also {
        settleUntil { hasText("Total balance") }
        pass()
    }
}

/**
 * Lets the app run until [condition] holds: advances the main looper's clock (view-model delays and
 * debounces) and gives the HTTP threads time, failing after [timeoutMs] of wall time.
 */
fun ComposeTestRule.settleUntil(timeoutMs: Long = 60_000, condition: () -> Boolean): Unit = try {
    settleLooperUntil(timeoutMs) { waitForIdle(); condition() }
} catch (e: IllegalStateException) {
    throw AssertionError("${e.message}; on screen: ${screenTexts()}")
}

/** The texts on screen now, in tree order. */
fun ComposeTestRule.screenTexts(): List<String> =
    onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().flatMap { root ->
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
            n.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { emptyList() }.map { it.text } +
                n.children.flatMap { walk(it) }
        walk(root)
    }

/** As above, for tests without a screen (view models on the main looper). */
fun settleLooperUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(30)
    }
}

/** True when a node with this text is on screen now. */
fun ComposeTestRule.hasText(text: String, substring: Boolean = false): Boolean =
    onAllNodes(androidx.compose.ui.test.hasText(text, substring = substring), useUnmergedTree = true)
        .fetchSemanticsNodes().isNotEmpty()

/** The last of the matched nodes (the one in a dialog drawn over the screen). */
fun androidx.compose.ui.test.SemanticsNodeInteractionCollection.lastNode() = get(fetchSemanticsNodes().size - 1)

/** Lets [ms] of main-looper time pass (screen transitions, debounces), then waits for the screen to be idle. */
fun ComposeTestRule.pass(ms: Long = 1_500) {
    repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    waitForIdle()
}

/**
 * Clicks through the node's click action; a touch at its centre can land on the bottom menu, which lies over
 * the lower part of Robolectric's small screen.
 */
fun androidx.compose.ui.test.SemanticsNodeInteraction.tap() =
    performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)

/**
 * Runs [block] on a view model made through a ViewModelProvider, as a screen gets it, and clears it afterwards as
 * leaving the screen does, so its coroutines end with the test.
 */
inline fun <reified VM : androidx.lifecycle.ViewModel> withViewModel(crossinline create: () -> VM, block: (VM) -> Unit) {
    val store = androidx.lifecycle.ViewModelStore()
    val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = create() as T
    }
    try {
        block(androidx.lifecycle.ViewModelProvider(store, factory)[VM::class.java])
    } finally {
        store.clear()
    }
}

package dev.prinenex.tpool.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.coins.CoinsLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.stubs.PoolStandIn
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Modifier
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.rules.ExternalResource

/**
 * Base of the tests that talk to the pool API: one stand-in (stubs/) per test class, fresh state, and the
 * app's Retrofit pointed at it through the `tpool.api.url` property before the App builds its graph.
 */
@Suppress("UNCHECKED_CAST")
abstract class PoolTest {
    /**
     * The host's part: on a phone Firebase's init provider starts FirebaseApp (from the app's google_* strings)
     * before the app runs; Robolectric declares that provider but does not create it.
     */
    @get:Rule(order = Int.MIN_VALUE)
    val firebase = object : ExternalResource() {
        override fun before() {
            // Each test starts on the pool's seed, whatever the tests before it changed or asked.
            pool = PoolStandIn.start(0)
            System.setProperty("tpool.api.url", pool.baseUrl())
            val context = ApplicationProvider.getApplicationContext<Context>()
            if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
            closeDataStores(context)
            // A fresh process: the local repositories' process-wide flows start from their first values.
            for (field in staticFlows) field.get(null).let { (it as MutableStateFlow<Any?>).value = firstValues[field] }
            // So is WorkManager's static instance: this test's App gets its own.
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
        }

        override fun after() {
            // Calls still in flight end first: their interceptor reads the DataStore that the next test closes.
            // Until then late coroutines keep the open one: a second one on the same file would fail.
            val end = System.currentTimeMillis() + 5_000
            while (Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } && System.currentTimeMillis() < end)
                Thread.sleep(50)
            pool.stop()
        }
    }

    /**
     * The app's preferences DataStores are process-wide singletons bound to the first test's files dir, which
     * Robolectric replaces for every test: close them (their scope, as a process end would) and open them again on
     * [context], this test's app. The delegate's own lock keeps a late coroutine of an earlier test from opening
     * one in between on the closed scope.
     */
    private fun closeDataStores(context: Context) = listOf(DataStore::class.java, WidgetDataStore::class.java)
        .flatMap { it.declaredFields.toList() }
        .filter { Modifier.isStatic(it.modifiers) && it.name.endsWith("\$delegate") }
        .forEach { field ->
            val delegate = field.apply { isAccessible = true }.get(null)
            fun part(name: String) = delegate.javaClass.getDeclaredField(name).apply { isAccessible = true }
            synchronized(part("lock").get(delegate)) {
                (part("scope").get(delegate) as CoroutineScope).cancel()
                part("scope").set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
                part("INSTANCE").set(delegate, null)
                (delegate as ReadOnlyProperty<Context, *>).getValue(context, Companion::pool)
            }
        }

    companion object {
        lateinit var pool: PoolStandIn

        private val staticFlows = listOf(
            CommonLocalRepository::class.java, AuthorizationLocalRepository::class.java, CoinsLocalRepository::class.java
        ).flatMap { it.declaredFields.toList() }
            .filter { Modifier.isStatic(it.modifiers) && MutableStateFlow::class.java.isAssignableFrom(it.type) }
            .filter { it.name != "_versionName" } // set again by each test's App.onCreate, before this reset
            .onEach { it.isAccessible = true }
        private val firstValues = staticFlows.associateWith { (it.get(null) as MutableStateFlow<*>).value }
    }
}

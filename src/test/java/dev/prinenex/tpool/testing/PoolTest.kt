package dev.prinenex.tpool.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.datastore.WidgetDataStore
import dev.prinenex.tpool.stubs.PoolStandIn
import java.lang.reflect.Modifier
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource

/**
 * Base of the tests that talk to the pool API: one stand-in (stubs/) per test class, fresh state, and the
 * app's Retrofit pointed at it through the `tpool.api.url` property before the App builds its graph.
 */
abstract class PoolTest {
    /**
     * The host's part: on a phone Firebase's init provider starts FirebaseApp (from the app's google_* strings)
     * before the app runs; Robolectric declares that provider but does not create it.
     */
    @get:Rule(order = Int.MIN_VALUE)
    val firebase = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        }

        /**
         * The app's preferences DataStores are process-wide singletons bound to the first test's files dir,
         * which Robolectric replaces for every test: let the next test's app open its own.
         */
        override fun after() {
            listOf(DataStore::class.java, WidgetDataStore::class.java).flatMap { it.declaredFields.toList() }
                .filter { Modifier.isStatic(it.modifiers) && it.name.endsWith("\$delegate") }
                .forEach { field ->
                    val delegate = field.apply { isAccessible = true }.get(null)
                    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
                }
        }
    }

    companion object {
        lateinit var pool: PoolStandIn

        @JvmStatic
        @BeforeClass
        fun startPool() {
            pool = PoolStandIn.start(0)
            System.setProperty("tpool.api.url", pool.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopPool() {
            pool.stop()
        }
    }
}

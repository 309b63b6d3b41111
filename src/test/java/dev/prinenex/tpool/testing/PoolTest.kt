package dev.prinenex.tpool.testing

import dev.prinenex.tpool.stubs.PoolStandIn
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * Base of the tests that talk to the pool API: one stand-in (stubs/) per test class, fresh state, and the
 * app's Retrofit pointed at it through the `tpool.api.url` property before the App builds its graph.
 */
abstract class PoolTest {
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

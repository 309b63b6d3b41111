/*
 * Calls the app's remote storages, taken from its Hilt component by provider field name, against
 * the pool over HTTP, and asserts on results and the request log. Auth steps need auth/email
 * first. Its token is set in AuthorizationLocalRepository for the following steps. Tokens from the
 * final step go into DataStore, so later calls are authorised.
 */
package dev.prinenex.tpool.repository

import androidx.test.core.app.ApplicationProvider
import dev.prinenex.tpool.App
import dev.prinenex.tpool.data_module.authorization.PostAuthEmail
import dev.prinenex.tpool.data_module.authorization.TypeAuthorization
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.repository.datastore.DataStore
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.testing.PoolTest
import dev.prinenex.tpool.testing.appGraph
import dev.prinenex.tpool.testing.ok
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own storages, taken from the Hilt graph the real App builds (RetrofitModule's client and
 * interceptor, RemoteStorageModule's bindings, RefreshToken's injected refresh storage), over real HTTP.
 */
@RunWith(RobolectricTestRunner::class)
class PoolApiTest : PoolTest() {

    /**
     * Getters, so each access asks the provider again.
     */
    private val auth get() = appGraph<AuthorizationRemoteStorage>("authorizationRemoteStorageProvider")
    private val settings get() = appGraph<SettingsRemoteStorage>("settingsRemoteStorageProvider")
    private val dataStore get() = appGraph<DataStore>("provideDataStoreProvider")

    /** As SendMailViewModel does: auth/email, keep its token for the next step. */
    private suspend fun startWithEmail(email: String): String {
        // ok() fails with the error and request log if auth/email fails; the returned type tells
        // sign-up from sign-in.
        val res = auth.sendEmail(PostAuthEmail(captchaToken = "captcha", email = email)).ok()
        AuthorizationLocalRepository().setToken(res.token)
        return res.type
    }

    /**
     * A new address runs code, password and account name, and its tokens make the settings read
     * authorised. A known address then signs in, and the same read returns its own user name.
     */
    @Test
    fun signUpThenSignInThenAuthorisedRead() = runBlocking {
        val email = "new.miner@example.com"
        assertEquals(TypeAuthorization.SignUp.value, startWithEmail(email))
        auth.sendCode(pool.lastCode(email)).ok()
        auth.createPassword("NewPass1!").ok()
        dataStore.setTokens(auth.sendAccountName("newminer1").ok())
        assertEquals("newminer1", settings.getAccountSettings().ok().userName)

        assertEquals(TypeAuthorization.SignIn.value, startWithEmail("demo@example.com"))
        dataStore.setTokens(auth.sendPassword("DemoPass1!").ok())
        assertEquals("demominer", settings.getAccountSettings().ok().userName)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        startWithEmail("demo@example.com")
        dataStore.setTokens(auth.sendPassword("DemoPass1!").ok())
        // With the access token expired, the settings call gets 401. The refresh succeeds and the
        // call is repeated, so the user name still comes back and the log shows both exchanges.
        pool.expireAccessTokens()

        assertEquals("demominer", settings.getAccountSettings().ok().userName)
        val log = pool.requestLog()
        assertTrue(log.toString(), log.contains("GET /api/v2/account/settings -> 401"))
        assertTrue(log.toString(), log.contains("POST /api/v2/auth/refresh -> 200"))
    }

    /** A request whose caller is cancelled (its screen closed) ends quietly: no error snackbar. */
    @Test
    fun cancelledRequestsShowNoError() = runBlocking {
        // The settings storage is cast to RefreshToken to reach sendRequest and
        // sendRequestRefresh.
        val storage = settings as RefreshToken
        // Each call is launched and given one yield, so it starts and suspends in
        // awaitCancellation before being cancelled and joined. Without the yield it could be
        // cancelled before running.
        listOf<suspend () -> Unit>({ storage.sendRequest<Unit> { awaitCancellation() } }, { storage.sendRequestRefresh<Unit> { awaitCancellation() } })
            .forEach { call -> launch { call() }.also { yield() }.cancelAndJoin() }
        // Neither cancellation may set a snackbar error resource.
        assertNull(CommonLocalRepository.snackBarErrorResId.value)
    }
}

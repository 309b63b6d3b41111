/*
 * Keeps an in-memory copy of refreshed tokens and runs at most one refresh at a time.
 * `needRefreshToken` starts a background call, caches the result, and saves it to the data store,
 * saving an empty `Tokens()` on failure. Each refresh then emits on a shared flow whose debounce
 * clears the cache 30 seconds later.
 */
package dev.prinenex.tpool.repository.network.refresh_token

import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.authorization.toData
import dev.prinenex.tpool.repository.datastore.DataStore

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import retrofit2.HttpException

class RefreshRemoteStorageImpl @Inject constructor(
    val dataStore: DataStore,
    private val apiService: RefreshApiService
) :
    RefreshRemoteStorage {
    @Volatile
    var startRefreshToken = false
    @Volatile
    override var tokens: Tokens? = null

    val deleteTokenFlow = MutableSharedFlow<Unit>()

    /**
     * The cache is cleared 30 s after the latest emit, so a later 401 can start a new refresh;
     * refreshes at t=0 and t=10 s clear it at t=40 s.
     */
    init {
        deleteTokenFlow
            .debounce(30_000)
            .onEach {
                tokens = null
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    @Synchronized
    override fun needRefreshToken() {
        // The lock plus the flag make callers arriving while a cache or a refresh exists return at
        // once without a second call.
        if (tokens == null && !startRefreshToken) {
            startRefreshToken = true
            CoroutineScope(Dispatchers.IO).launch {
                // Only HTTP and I/O failures become null; other exceptions are not caught here.
                val newTokens = try {
                    apiService.postAuthRefresh().toData
                } catch (e: HttpException) {
                    null
                } catch (e: IOException) {
                    null
                }
                tokens = newTokens
                // A failure is saved as an empty `Tokens()`, the value `RefreshToken` compares
                // against.
                dataStore.setTokens(newTokens ?: Tokens())
                startRefreshToken = false

                deleteTokenFlow.emit(Unit)
            }
        }
    }
}

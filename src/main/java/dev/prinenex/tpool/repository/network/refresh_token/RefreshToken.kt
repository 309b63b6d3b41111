/*
 * Wraps a suspending request into a `NetRes`, showing snackbar messages for failures. On a 401
 * with stored tokens, it asks for the shared refresh. It then polls every 200 ms until the refresh
 * state allows it to retry the request once. The flow variant runs all of this on the IO
 * dispatcher first.
 */
package dev.prinenex.tpool.repository.network.refresh_token

import dev.prinenex.tpool.data_module.authorization.Tokens
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.repository.base.NoAuthorization
import dev.prinenex.tpool.repository.network.authorization.AuthorizationLocalRepository
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import retrofit2.HttpException

open class RefreshToken : NoAuthorization() {
    @Inject
    lateinit var refreshRemoteStorage: RefreshRemoteStorage

    suspend fun <T : Any> sendRequestRefresh(
        request: suspend () -> T
    ): NetRes<T> {
        try {
            return NetRes.Ok(request())
        } catch (e: HttpException) {
            // Any non-401 HTTP error is turned into a message from its body.
            if (e.code() != 401) return getErrorMessage(e)
            else {
                // Empty stored tokens mean there is no session to refresh, so the call fails
                // without a snackbar.
                if (AuthorizationLocalRepository.tokens.value == Tokens()) return NetRes.Error()
                else refreshRemoteStorage.needRefreshToken()
            }
        } catch (e: IOException) {
            CommonLocalRepository().setSnackBarErrorResId(R.string.no_internet_error_message)
            return NetRes.Error("")
        } catch (e: CancellationException) {
            // A cancelled caller (its screen closed) is no failure to report.
            throw e
        } catch (e: Exception) {
            CommonLocalRepository().setSnackBarErrorResId(R.string.default_http_error_message)
            return NetRes.Error("")
        }
        // Poll until the token refresh has finished, then retry the request once
        while (true) {
            // The wait ends when refreshed tokens are cached, when the stored tokens are empty, or
            // when the cached and stored tokens are equal.
            if (refreshRemoteStorage.tokens != null ||
                AuthorizationLocalRepository.tokens.value == Tokens() ||
                refreshRemoteStorage.tokens == AuthorizationLocalRepository.tokens.value
            ) {
                return try {
                    NetRes.Ok(request())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed retry returns a plain error and shows no snackbar.
                    NetRes.Error()
                }
            }
            delay(200)
        }
    }

    suspend fun <T : Any> sendRequestRefreshFlow(
        request: suspend () -> T
    ): Flow<NetRes<T>> {
        // The request finishes before the flow is built, so collecting the flow only re-emits this
        // one result.
        val res = withContext(Dispatchers.IO) {
            sendRequestRefresh(request)
        }
        return flow { emit(res) }
    }

    fun getErrorMessage(e: HttpException): NetRes.Error {
        val errorBodyString = e.response()?.errorBody()?.string()
        val errorMessage = try {
            // Parsing throws for a body that is not JSON, such as empty or "oops", giving null and
            // the default resource. A body of {"message":"Bad"} shows "Bad".
            JSONObject(errorBodyString ?: "").optString("message")
        } catch (e: Exception) {
            null
        }
        if (errorMessage != null)
            CommonLocalRepository().setSnackBarErrorMessage(errorMessage)
        else CommonLocalRepository().setSnackBarErrorResId(R.string.default_http_error_message)
        return NetRes.Error(errorMessage ?: "")
    }
}

/*
 * Runs a suspending request and turns its outcome into a NetRes: a returned value becomes
 * NetRes.Ok, while HTTP, I/O and other exceptions each post a snackbar error through a new
 * CommonLocalRepository and return NetRes.Error. Cancellation is rethrown untouched.
 */
package dev.prinenex.tpool.repository.base

import android.content.Context
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import org.json.JSONObject
import retrofit2.HttpException

open class NoAuthorization {
    @Inject
    lateinit var applicationContext: Context

    /**
     * Runs [request] and wraps its result; on failure shows a snackbar error and returns [NetRes.Error].
     */
    suspend fun <T : Any> sendRequest(request: suspend () -> T): NetRes<T> = try {
        NetRes.Ok(request())
    } catch (ex: HttpException) {
        val message: String? = ex.response()?.errorBody()?.string()
        // A null body becomes an empty string, so it and any body that is not JSON make JSONObject
        // throw. That leaves callbackMsg null and the default message is shown.
        val callbackMsg: String? = try {
            JSONObject(message ?: "").optString("message")
        } catch (e: Exception) {
            null
        }
        if (callbackMsg != null) {
            CommonLocalRepository().setSnackBarErrorMessage(callbackMsg)
        } else {
            CommonLocalRepository().setSnackBarErrorResId(R.string.default_http_error_message)
        }

        NetRes.Error(callbackMsg ?: "")
    } catch (ex: IOException) {
        CommonLocalRepository().setSnackBarErrorResId(R.string.no_internet_error_message)
        NetRes.Error("")
    } catch (ex: CancellationException) {
        // A cancelled caller (its screen closed) is no failure to report.
        throw ex
    } catch (ex: Exception) {
        // Cancellation is caught above, before this general branch, because otherwise it would be
        // swallowed here.
        CommonLocalRepository().setSnackBarErrorResId(R.string.default_http_error_message)
        NetRes.Error("")
    }
}

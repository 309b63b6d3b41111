/*
 * Hands an Ok result to onSuccess or an Error message to onError, and either callback defaults to
 * doing nothing.
 */
package dev.prinenex.tpool.repository.base.extension

import dev.prinenex.tpool.data_module.repository.NetRes

fun <T> NetRes<out T>.onRes(
    onSuccess: (T) -> Unit = {},
    onError: (error: String) -> Unit = {}
) {
    when (this) {
        is NetRes.Ok -> onSuccess(result)
        is NetRes.Error -> onError(message)
    }
}

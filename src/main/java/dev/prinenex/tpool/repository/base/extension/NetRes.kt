package dev.prinenex.tpool.repository.base.extension

import dev.prinenex.tpool.data_module.repository.NetRes

fun <T> NetRes<out T>.onRes(
    onResOk: (T) -> Unit = {},
    onResError: (error: String) -> Unit = {}
) {
    // Runs exactly one callback; omitted ones default to no-ops.
    when (this) {
        is NetRes.Ok -> onResOk(result)
        is NetRes.Error -> onResError(message)
    }
}

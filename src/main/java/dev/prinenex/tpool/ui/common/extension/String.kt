/*
 * Runs the callback only for a non-null, non-blank string and returns the receiver unchanged, so
 * calls can be chained.
 */
package dev.prinenex.tpool.ui.common.extension

fun String?.ifNotBlankDo(callback: (String) -> Unit): String? {
    if (!this.isNullOrBlank()) callback(this)
    return this
}

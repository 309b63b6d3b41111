/*
 * Holds worker counts by state, each zero when unset.
 */
package dev.prinenex.tpool.data_module.workers

data class Summary(
    val all: Int = 0,
    val dead: Int = 0,
    val offline: Int = 0,
    val online: Int = 0
)

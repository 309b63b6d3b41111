/*
 * Holds an account id and a permissions value, both defaulting to zero.
 */
package dev.prinenex.tpool.data_module.settings

data class CreateWatcher(
    val accountId: Int = 0,
    val permissions: Int = 0
)

/*
 * Domain model for a watcher, in which every field defaults to zero or empty.
 */
package dev.prinenex.tpool.data_module.settings

data class Watcher(
    val id: Int = 0,
    val userName: String = "",
    val accessKey: String = "",
    val permissions: Int = 0
)

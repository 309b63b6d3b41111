/*
 * Holds one page of watchers; the defaults describe an empty first page with a limit of ten.
 */
package dev.prinenex.tpool.data_module.settings

data class Watchers(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<Watcher> = listOf(),
)

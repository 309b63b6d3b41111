/*
 * A page of login history entries; defaults are limit 10, page 1, total 0.
 */
package dev.prinenex.tpool.data_module.settings

data class LoginHistories(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<LoginHistory> = emptyList()
)

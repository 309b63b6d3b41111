/*
 * Holds a list of Account items with limit, page and total counts, defaulting to limit 10, page 1,
 * total 0 and an empty list.
 */
package dev.prinenex.tpool.data_module.settings

data class Accounts(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val accounts: List<Account> = listOf()
)

/*
 * One page of mapped items; its defaults match those pagingToData uses for nulls.
 */
package dev.prinenex.tpool.data_module.common

data class Paging<T>(
    val limit: Int = 10,
    val page: Int = 1,
    val total: Int = 0,
    val items: List<T> = emptyList()
)

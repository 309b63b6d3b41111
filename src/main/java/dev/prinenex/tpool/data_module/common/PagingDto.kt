/*
 * A page as parsed. Any field may be null, and pagingToData fills in defaults.
 */
package dev.prinenex.tpool.data_module.common

class PagingDto<T>(
    val limit: Int?,
    val page: Int?,
    val total: Int?,
    val items: List<T>?
)

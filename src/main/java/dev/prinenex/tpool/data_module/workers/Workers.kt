/*
 * One page of worker results; defaults give limit 10, page 1 and empty items.
 */
package dev.prinenex.tpool.data_module.workers

data class Workers(
	val limit: Int = 10,
	val page: Int = 1,
	val total: Int = 0,
	val items: List<WorkerItem> = listOf(),
	val summary: Summary = Summary(),
)

/*
 * One page of worker groups, with its limit, page number and total.
 */
package dev.prinenex.tpool.data_module.workers

data class WorkerGroups(
    val limit: Int = 0,
    val page: Int = 0,
    val total: Int = 0,
    val workerGroups: List<WorkerGroup> = emptyList()
)

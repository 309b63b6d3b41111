/*
 * Bundles the query for a paged worker list; by default it asks for page 1, ten rows and all
 * statuses.
 */
package dev.prinenex.tpool.data_module.workers

data class GetWorkers(
    val coinId: Int = 1,
    val measure: String = "",
    val page: Int = 1,
    val limit: Int = 10,
    val sort: WorkerSort? = null,
    val groupId: String? = null,
    val search: String? = null,
    val status: WorkerStatus = WorkerStatus.All,
)

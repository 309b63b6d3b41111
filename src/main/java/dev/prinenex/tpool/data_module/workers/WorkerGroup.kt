/*
 * One worker group's id, name and worker count, empty by default.
 */
package dev.prinenex.tpool.data_module.workers

data class WorkerGroup(
    val groupId: String = "",
    val name: String = "",
    val workersCount: Int = 0
)

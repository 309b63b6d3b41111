/*
 * Defines the worker and worker-group calls the app makes. Each one suspends and returns a NetRes
 * wrapper instead of the raw DTO.
 */
package dev.prinenex.tpool.repository.network.workers

import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.data_module.workers.GetWorkers
import dev.prinenex.tpool.data_module.workers.WorkerGroups
import dev.prinenex.tpool.data_module.workers.Workers

interface WorkersRemoteStorage {

    suspend fun getWorkers(getWorkers: GetWorkers): NetRes<Workers>

    /**
     * Only getWorkers, through GetWorkers, and getWorkerGroups receive a coin. The chart call and
     * the group writes take none, so an implementation has to supply the coin itself.
     */
    suspend fun getWorkerChart(
        workerId: Int,
        window: ChartType
    ): NetRes<Chart>

    suspend fun getWorkerGroups(
        coinId: Int,
        page: Int,
        limit: Int
    ): NetRes<WorkerGroups>

    suspend fun createWorkerGroup(name: String): NetRes<Any>
    suspend fun editWorkerGroup(groupId: String, name: String): NetRes<Any>
    suspend fun deleteWorkerGroup(groupId: String): NetRes<Any>
    suspend fun addWorkerToGroup(groupId: String, workerId: Int): NetRes<Any>
    suspend fun deleteWorkerInGroup(groupId: String, workerId: Int): NetRes<Any>
}

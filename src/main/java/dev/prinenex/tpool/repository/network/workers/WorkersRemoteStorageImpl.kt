/*
 * Implements the worker storage on top of WorkersApiService. Each method builds the Retrofit call,
 * maps any DTO to its data type with toData, and passes the block to sendRequestRefresh, inherited
 * from RefreshToken, which returns the NetRes. Apart from getWorkers and getWorkerGroups, the coin
 * id is read from CommonLocalRepository.coinId when each request is built, so switching coins only
 * affects the next call.
 */
package dev.prinenex.tpool.repository.network.workers

import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.toData
import dev.prinenex.tpool.data_module.common.NameDto
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.data_module.workers.GetWorkers
import dev.prinenex.tpool.data_module.workers.WorkerGroups
import dev.prinenex.tpool.data_module.workers.Workers
import dev.prinenex.tpool.data_module.workers.toData
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import javax.inject.Inject

class WorkersRemoteStorageImpl @Inject constructor(
    private val apiService: WorkersApiService
) : RefreshToken(), WorkersRemoteStorage {

    override suspend fun getWorkers(getWorkers: GetWorkers): NetRes<Workers> {
        // sort is sent through its value field, or left out when it is null. status is never null
        // here and is always sent as its constant name in lower case.
        return sendRequestRefresh {
            apiService.getWorkers(
                coinId = getWorkers.coinId,
                page = getWorkers.page,
                limit = getWorkers.limit,
                sort = getWorkers.sort?.value,
                groupId = getWorkers.groupId,
                search = getWorkers.search,
                status = getWorkers.status.name.lowercase()
            ).toData
        }
    }

    override suspend fun getWorkerChart(
        workerId: Int,
        window: ChartType
    ): NetRes<Chart> {
        return sendRequestRefresh {
            apiService.getWorkerChart(
                coinId = CommonLocalRepository.coinId.value.toInt(),
                workerId = workerId,
                window = window.name.lowercase()
            ).toData
        }
    }

    override suspend fun getWorkerGroups(coinId: Int, page : Int, limit : Int): NetRes<WorkerGroups> {
        return sendRequestRefresh {
            // This method uses the caller's coinId, not CommonLocalRepository, so the listing can
            // target any coin.
            apiService.getWorkerGroups(coinId, page, limit).toData
        }
    }

    override suspend fun createWorkerGroup(name : String): NetRes<Any> {
        // The API call returns Unit, so a success carries no payload and the result is typed as
        // NetRes<Any>.
        return sendRequestRefresh {
            apiService.createWorkerGroup(
                coinId = CommonLocalRepository.coinId.value.toInt(),
                body = NameDto(name)
            )
        }
    }

    override suspend fun editWorkerGroup(groupId: String, name: String): NetRes<Any> {
        return sendRequestRefresh {
            apiService.updateWorkerGroup(
                coinId = CommonLocalRepository.coinId.value.toInt(),
                groupId = groupId,
                body = NameDto(name)
            )
        }
    }

    override suspend fun deleteWorkerGroup(groupId: String): NetRes<Any> {
        return sendRequestRefresh {
            apiService.deleteWorkerGroup(
                coinId = CommonLocalRepository.coinId.value.toInt(),
                groupId = groupId
            )
        }
    }

    override suspend fun addWorkerToGroup(groupId: String, workerId: Int): NetRes<Any> {
        // Adding a worker is a POST to the group path ending in the worker id. The matching
        // removal below sends DELETE to the same path.
        return sendRequestRefresh {
            apiService.addWorkerToGroup(
                coinId = CommonLocalRepository.coinId.value.toInt(),
                groupId = groupId,
                workerId = workerId
            )
        }
    }

    override suspend fun deleteWorkerInGroup(groupId: String, workerId: Int): NetRes<Any> {
        return sendRequestRefresh {
            apiService.deleteWorkerInGroup(
                coinId = CommonLocalRepository.coinId.value.toInt(),
                groupId = groupId,
                workerId = workerId
            )
        }
    }
}

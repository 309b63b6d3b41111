/*
 * Implements CoinsRemoteStorage on top of CoinsApiService. Each method hands a lambda to
 * sendRequestRefresh, inherited from RefreshToken, which produces the NetRes result. Inside each
 * lambda, one endpoint is called and its DTOs are mapped with toData.
 */
package dev.prinenex.tpool.repository.network.coins

import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.toData
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import javax.inject.Inject

class CoinsRemoteStorageImpl @Inject constructor(
    private val apiService: CoinsApiService,
) : RefreshToken(), CoinsRemoteStorage {
    /**
     * Every request goes through sendRequestRefresh, and each DTO is mapped with toData before
     * returning.
     */
    override suspend fun getCoinDetail(coinId: Int) =
        sendRequestRefresh { apiService.getCoinDetail(coinId).toData }

    override suspend fun getBalanceCoins() =
        sendRequestRefresh { apiService.getBalanceCoins().map { it.toData } }

    override suspend fun getChart(window: ChartType) = sendRequestRefresh {
        // The chart is always requested for the currently selected coin
        val coinId = CommonLocalRepository.coinId.value
        // The enum name is lowercased for the path: a constant named DAY would be sent as "day".
        apiService.getChart(coinId, window.name.lowercase()).toData
    }

    override suspend fun getStratums() = sendRequestRefresh {
        apiService.getStratums().map { it.toData }
    }

    override suspend fun getCalculatorCoins() = sendRequestRefresh {
        apiService.getCalculatorCoins().map { it.toData }
    }

}

package dev.prinenex.tpool.repository.network.coins

import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.getToData
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import javax.inject.Inject

internal class CoinsRemoteStorageImpl @Inject constructor(
    private val apiService: CoinsApiService,
) : RefreshToken(), CoinsRemoteStorage {
    /**
     * Every request goes through sendRequestRefresh, and each DTO is mapped with getToData before
     * returning.
     */
    override suspend fun getCoinDetail(coinId: Int) =
        sendRequestRefresh { apiService.getCoinDetail(coinId).getToData() }

    override suspend fun getBalanceCoins() =
        sendRequestRefresh { apiService.getBalanceCoins().map { it.getToData() } }

    /**
     * The coin id is read when the request runs, so a selection change between calls changes which
     * coin is charted.
     */
    override suspend fun getChart(window: ChartType) = sendRequestRefresh {
        // The chart is always requested for the currently selected coin
        val coinId = CommonLocalRepository.coinId.value
        // The enum constant name, lowercased, is the URL segment, so renaming a ChartType constant
        // changes the requested path.
        apiService.getChart(coinId, window.name.lowercase()).getToData()
    }

    override suspend fun getStratums() = sendRequestRefresh {
        apiService.getStratums().map { it.getToData() }
    }

    override suspend fun getCalculatorCoins() = sendRequestRefresh {
        apiService.getCalculatorCoins().map { it.getToData() }
    }

}

/*
 * Contract for loading coin data as domain models. Each result is wrapped in NetRes rather than
 * returned raw.
 */
package dev.prinenex.tpool.repository.network.coins

import dev.prinenex.tpool.data_module.coins.BalanceCoin
import dev.prinenex.tpool.data_module.coins.CalculatorCoin
import dev.prinenex.tpool.data_module.coins.Chart
import dev.prinenex.tpool.data_module.coins.ChartType
import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.coins.Stratum
import dev.prinenex.tpool.data_module.repository.NetRes

interface CoinsRemoteStorage {
    suspend fun getCoinDetail(coinId: Int): NetRes<CoinDetail>
    /**
     * Takes no coin id. The implementation reads the selected coin from CommonLocalRepository when
     * the call runs.
     */
    suspend fun getChart(window: ChartType): NetRes<Chart>
    suspend fun getStratums(): NetRes<List<Stratum>>
    suspend fun getBalanceCoins(): NetRes<List<BalanceCoin>>
    suspend fun getCalculatorCoins(): NetRes<List<CalculatorCoin>>
}

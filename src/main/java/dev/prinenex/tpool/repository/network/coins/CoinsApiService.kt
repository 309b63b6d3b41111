/*
 * Declares Retrofit suspend endpoints that return coin stats, coin lists, chart data and stratum
 * configs as DTOs. Each path is relative to the Retrofit base URL.
 */
package dev.prinenex.tpool.repository.network.coins

import dev.prinenex.tpool.data_module.coins.BalanceCoinDto
import dev.prinenex.tpool.data_module.coins.CalculatorCoinDto
import dev.prinenex.tpool.data_module.coins.ChartDto
import dev.prinenex.tpool.data_module.coins.CoinDetailDto
import dev.prinenex.tpool.data_module.coins.StratumDto
import retrofit2.http.GET
import retrofit2.http.Path

interface CoinsApiService {
    @GET("account/coins/{coinId}/stats")
    suspend fun getCoinDetail(@Path("coinId") coinId: Int): CoinDetailDto

    @GET("coins")
    suspend fun getBalanceCoins(): List<BalanceCoinDto>

    /**
     * Both placeholders are filled into the path. CoinsRemoteStorageImpl passes the selected coin
     * id and the lowercased ChartType name as window.
     */
    @GET("account/coins/{coinId}/chart/{window}")
    suspend fun getChart(
        @Path("coinId") coinId: Int,
        @Path("window") window: String,
    ): ChartDto

    @GET("config/stratums")
    suspend fun getStratums(): List<StratumDto>

    @GET("coins/calc")
    suspend fun getCalculatorCoins(): List<CalculatorCoinDto>
}

/*
 * Declares Retrofit suspend endpoints that fetch one page of payrolls or payouts for a coin, sized
 * by page and limit.
 */
package dev.prinenex.tpool.repository.network.income

import dev.prinenex.tpool.data_module.income.PayoutsDto
import dev.prinenex.tpool.data_module.income.PayrollsDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IncomeApiService {

    /**
     * Retrofit puts coinId into the path and page and limit into the query, so coinId 5, page 1,
     * limit 20 requests account/coins/5/payrolls?page=1&limit=20.
     */
    @GET(value = "account/coins/{coinId}/payrolls")
    suspend fun getPayrolls(
        @Path(value = "coinId") coinId: Int,
        @Query(value = "page") page: Int,
        @Query(value = "limit") limit: Int
    ): PayrollsDto

    @GET(value = "account/coins/{coinId}/payouts")
    suspend fun getPayouts(
        @Path(value = "coinId") coinId: Int,
        @Query(value = "page") page: Int,
        @Query(value = "limit") limit: Int
    ): PayoutsDto
}

/*
 * Implements IncomeRemoteStorage by calling IncomeApiService and mapping each DTO through toData
 * inside sendRequestRefresh, which is inherited from RefreshToken and produces the NetRes result.
 */
package dev.prinenex.tpool.repository.network.income

import dev.prinenex.tpool.data_module.income.Payouts
import dev.prinenex.tpool.data_module.income.Payrolls
import dev.prinenex.tpool.data_module.income.toData
import dev.prinenex.tpool.data_module.repository.NetRes
import dev.prinenex.tpool.repository.network.refresh_token.RefreshToken
import javax.inject.Inject

class IncomeRemoteStorageImpl @Inject constructor(private val apiService: IncomeApiService) :
    IncomeRemoteStorage, RefreshToken() {

    override suspend fun getPayrolls(
        coinId: Int,
        page: Int,
        limit: Int
    ): NetRes<Payrolls> = sendRequestRefresh {
        // The toData conversion sits inside the block passed to sendRequestRefresh, so the wrapper
        // handles the request and its mapping together.
        apiService.getPayrolls(
            coinId = coinId,
            page = page,
            limit = limit
        ).toData
    }

    override suspend fun getPayouts(
        coinId: Int,
        page: Int,
        limit: Int
    ): NetRes<Payouts> = sendRequestRefresh {
        // Follows the same pattern as getPayrolls, but against the payouts endpoint.
        apiService.getPayouts(
            coinId = coinId,
            page = page,
            limit = limit
        ).toData
    }
}

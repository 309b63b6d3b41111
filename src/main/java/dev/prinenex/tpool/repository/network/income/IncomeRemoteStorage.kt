/*
 * Abstracts paged payroll and payout lookup for a coin behind suspend calls that return domain
 * models wrapped in NetRes rather than raw DTOs.
 */
package dev.prinenex.tpool.repository.network.income

import dev.prinenex.tpool.data_module.income.Payouts
import dev.prinenex.tpool.data_module.income.Payrolls
import dev.prinenex.tpool.data_module.repository.NetRes

interface IncomeRemoteStorage {

    suspend fun getPayrolls(
        coinId: Int, page: Int, limit: Int
    ): NetRes<Payrolls>

    suspend fun getPayouts(
        coinId: Int, page: Int, limit: Int
    ): NetRes<Payouts>
}

/*
 * Holds one immutable snapshot of the income screen: refresh flag, coin details, selected tab and
 * coin, gift-coin choice, dialog visibility, and the payroll and payout data.
 */
package dev.prinenex.tpool.feature.income

import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.coins.SimpleCoinDetail
import dev.prinenex.tpool.data_module.income.IncomeTab
import dev.prinenex.tpool.data_module.income.Payouts
import dev.prinenex.tpool.data_module.income.Payrolls

/**
 * Every field has a default, so IncomeState() is a valid empty state; a null payrolls, payouts or
 * selectedGiftCoinId means no value is held.
 */
data class IncomeState(
    val isRefreshing: Boolean = false,

    val coinDetail: CoinDetail = CoinDetail(),

    val selectedTab: IncomeTab = IncomeTab.Payrolls,

    val userName: String = "",

    val selectedCoin: SimpleCoinDetail = SimpleCoinDetail(),

    val selectedGiftCoinId: Int? = null,

    val selectGiftCoinDialogVisible: Boolean = false,

    val payrolls: Payrolls? = null,

    val payouts: Payouts? = null
)

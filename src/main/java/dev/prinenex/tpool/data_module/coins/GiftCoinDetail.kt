/*
 * Gift-coin balances, with amounts kept as text that defaults to "0".
 */
package dev.prinenex.tpool.data_module.coins

data class GiftCoinDetail(
    val coinId: Int = 0,
    val coinName: String = "",
    val profitTotal: String = "0",
    val paymentTotal: String = "0",
    val balance: String = "0",
    val fiatBalance: Float = 0f,
    val imageUrl: String = ""
)

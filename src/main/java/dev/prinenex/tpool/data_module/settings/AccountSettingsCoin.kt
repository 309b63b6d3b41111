/*
 * Holds one coin's account settings with non-null defaults, so building it with no arguments gives
 * zero numbers, empty strings, false and no gifts.
 */
package dev.prinenex.tpool.data_module.settings

import java.math.BigDecimal

data class AccountSettingsCoin(
    val coinId: Int = 0,
    val coinName: String = "",
    val imageUrl: String = "",
    val address: String = "",
    val addressLink: String = "",
    val payoutThreshold: BigDecimal = BigDecimal.ZERO,
    val measure: String = "",
    val workersCount: Int = 0,
    val isGift: Boolean = false,
    val gifts: List<AccountSettingsGiftCoin> = listOf()
)

/*
 * Holds a gift coin's id, name and image URL, each defaulting to zero or empty.
 */
package dev.prinenex.tpool.data_module.settings

data class AccountSettingsGiftCoin(
    val coinId: Int = 0,
    val coinName: String = "",
    val imageUrl: String = "",
)

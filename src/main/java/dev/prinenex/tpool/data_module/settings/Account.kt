/*
 * Every field has a default, so Account() is an empty account with Disabled status.
 */
package dev.prinenex.tpool.data_module.settings

data class Account(
    val id: Int = 0,
    val userName: String = "",
    val status: AccountStatus = AccountStatus.Disabled,
    val coins: List<AccountCoin> = emptyList()
)

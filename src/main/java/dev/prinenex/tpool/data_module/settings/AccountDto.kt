/*
 * An account parsed by Gson; status arrives as a plain string and coins as a nullable list of
 * AccountCoinDto.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class AccountDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("coins") val coins: List<AccountCoinDto>?
)

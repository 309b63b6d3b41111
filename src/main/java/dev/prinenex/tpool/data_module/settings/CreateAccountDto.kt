/*
 * JSON body whose accountName property is written under the key userName.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class CreateAccountDto(
    @SerializedName("userName") val accountName: String?
)

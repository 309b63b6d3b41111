/*
 * Gson-parsed QR payload and manual code; a missing JSON key leaves its field null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class GaDto(
    @SerializedName("qrCodeData")
    val qrCodeData: String?,
    @SerializedName("manualCode")
    val manualCode: String?,
)

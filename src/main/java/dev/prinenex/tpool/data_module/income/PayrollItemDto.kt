/*
 * Holds one payroll entry as Gson reads it from JSON; every field is nullable, so a missing key
 * yields null.
 */
package dev.prinenex.tpool.data_module.income

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PayrollItemDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("date") val date: Long?,
    @SerializedName("hashRate") val hashRate: BigDecimal?,
    @SerializedName("unitOutput") val unitOutput: BigDecimal?,
)

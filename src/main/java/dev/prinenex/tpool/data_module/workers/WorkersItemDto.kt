/*
 * Holds one worker record as Gson reads it from JSON, with each field bound to its JSON key by
 * @SerializedName. Every field is nullable, so a missing or null key leaves null instead of
 * failing. The toData mapping then replaces nulls with zeros or empty strings for the fields it
 * copies.
 */
package dev.prinenex.tpool.data_module.workers

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The nested group object is decoded into WorkersItemGroupDto.
 */
data class WorkersItemDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hashRateMinutes")
    val hashRateMinutes: BigDecimal?,
    @SerializedName("hashRateHours")
    val hashRateHours: BigDecimal?,
    @SerializedName("hashRateDays")
    val hashRateDays: BigDecimal?,
    @SerializedName("rejectRateMinutes")
    val rejectRateMinutes: BigDecimal?,
    @SerializedName("rejectRateHours")
    val rejectRateHours: BigDecimal?,
    @SerializedName("rejectRateDays")
    val rejectRateDays: BigDecimal?,
    @SerializedName("rejectPercentMinutes")
    val rejectPercentMinutes: Float?,
    @SerializedName("rejectPercentHours")
    val rejectPercentHours: Float?,
    @SerializedName("rejectPercentDays")
    val rejectPercentDays: Float?,
    @SerializedName("rejectPercent")
    val rejectPercent: Float?,
    @SerializedName("lastBeat")
    val lastBeat: Long?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("group")
    val group: WorkersItemGroupDto?
)

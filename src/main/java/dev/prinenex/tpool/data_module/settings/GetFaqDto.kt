/*
 * Gson-parsed question and answer pair; missing JSON keys leave fields null.
 */
package dev.prinenex.tpool.data_module.settings

import com.google.gson.annotations.SerializedName

data class GetFaqDto(
    @SerializedName("question")
    val question: String?,
    @SerializedName("answer")
    val answer: String?,
)

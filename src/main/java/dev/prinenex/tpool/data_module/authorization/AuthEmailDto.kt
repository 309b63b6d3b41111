package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

/* Авторизация через email */
data class AuthEmailDto(
    @SerializedName("token")
    val token: String?,
    @SerializedName("type")
    val type: String?
)

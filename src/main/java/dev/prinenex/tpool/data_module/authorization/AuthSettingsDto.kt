package dev.prinenex.tpool.data_module.authorization

import com.google.gson.annotations.SerializedName

/* Данные настройки сервиса получаемое с сервера */
data class AuthSettingsDto(
    @SerializedName("password")
    val passwordRules: PasswordRulesDto?,
    @SerializedName("username")
    val nameRules: NameRulesDto?,
    @SerializedName("otp")
    val otp: OtpDto?
)

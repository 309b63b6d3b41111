package dev.prinenex.tpool.data_module.authorization

/* Данные настройки сервиса получаемое с сервера */
data class AuthSettings(
    val passwordRules: PasswordRules = PasswordRules(),
    val nameRules: NameRules = NameRules(),
    val otp: Otp = Otp()
)

package dev.prinenex.tpool.data_module.authorization

/* Авторизация через email */
data class AuthEmail(
    val token: String = "",
    val type: String = ""
)

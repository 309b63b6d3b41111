/*
 * Access, refresh and MFA tokens plus MFA flag, defaulting empty or false.
 */
package dev.prinenex.tpool.data_module.authorization

data class Tokens(
    val accessToken: String = "",
    val refreshToken: String = "",
    val mfaRequired: Boolean = false,
    val mfaToken: String = ""
)

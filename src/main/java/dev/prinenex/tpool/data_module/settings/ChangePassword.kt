/*
 * Holds password-change input; mfaCode is optional and defaults to null, unlike the passwords.
 */
package dev.prinenex.tpool.data_module.settings

data class ChangePassword(
    val mfaCode: String? = null,
    val newPassword: String = "",
    val oldPassword: String = ""
)

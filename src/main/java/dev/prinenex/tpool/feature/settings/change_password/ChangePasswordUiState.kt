/*
 * Holds one immutable snapshot of the change-password screen: the three typed passwords, the rules
 * and settings they are checked against, per-rule results and whether the code dialog shows.
 */
package dev.prinenex.tpool.feature.settings.change_password

import dev.prinenex.tpool.data_module.authorization.PasswordRules
import dev.prinenex.tpool.data_module.settings.Settings

/**
 * Rule flags default to null, not false, giving a third value beside pass and fail, while match
 * defaults to true.
 */
data class ChangePasswordUiState(
    val passwordRules: PasswordRules = PasswordRules(),
    val settings: Settings = Settings(),

    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmNewPassword: String = "",

    val match: Boolean = true,

    val hasLatin: Boolean? = null,
    val hasUppercase: Boolean? = null,
    val hasLowercase: Boolean? = null,
    val hasNumber: Boolean? = null,
    val hasSpecSymbols: Boolean? = null,
    val hasLengthMin: Boolean? = null,
    val hasLengthMax: Boolean? = null,

    val enterGaCodeDialogVisible: Boolean = false,
)

/*
 * Immutable snapshot of the create-password form: both password entries, whether they match, and
 * the loaded password rules.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password

import dev.prinenex.tpool.data_module.authorization.PasswordRules

/**
 * Each rule flag defaults to null, which stays distinct from false until something sets it; match
 * starts true, so an empty form shows no mismatch.
 */
data class CreatePasswordUiState(
    val passwordRules: PasswordRules = PasswordRules(),

    val password: String = "",
    val confirmPassword: String = "",
    val match: Boolean = true,

    val hasLatin: Boolean? = null,
    val hasUppercase: Boolean? = null,
    val hasLowercase: Boolean? = null,
    val hasNumber: Boolean? = null,
    val hasSpecSymbols: Boolean? = null,
    val hasLengthMin: Boolean? = null,
    val hasLengthMax: Boolean? = null,
)

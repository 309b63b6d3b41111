/*
 * Pairs an Mfa code with a password, and both default to empty strings.
 */
package dev.prinenex.tpool.data_module.settings

data class MfaCredentials(
    val code: String = "",
    val password: String = ""
)

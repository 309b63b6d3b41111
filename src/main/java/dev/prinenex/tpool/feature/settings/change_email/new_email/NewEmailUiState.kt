/*
 * Holds the typed new address and whether it passes email validation.
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email

data class NewEmailUiState(
    val email: String = "",
    val isEmail: Boolean = false
)

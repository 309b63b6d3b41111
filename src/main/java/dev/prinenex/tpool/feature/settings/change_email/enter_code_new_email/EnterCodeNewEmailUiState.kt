/*
 * Screen state holding only the typed code, empty until OnChangeCode replaces it.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email

data class EnterCodeNewEmailUiState(
    val code: String = ""
)

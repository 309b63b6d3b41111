/*
 * Screen actions for entering the code sent to the new email, passed to handleUiEvent; OnClickSave
 * carries the caller's callback.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email

sealed class EnterCodeNewEmailUiEvent {
    data class OnClickSave(val onSave: () -> Unit) : EnterCodeNewEmailUiEvent()
    data class OnChangeCode(val code: String) : EnterCodeNewEmailUiEvent()
    data object OnClickRepeatCode : EnterCodeNewEmailUiEvent()
    data object StartTimer : EnterCodeNewEmailUiEvent()
}

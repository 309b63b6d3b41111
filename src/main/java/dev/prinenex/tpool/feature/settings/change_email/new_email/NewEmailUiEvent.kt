/*
 * User actions the new email screen sends to NewEmailViewModel through handleUiEvent.
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email

sealed class NewEmailUiEvent {

    data class OnClickSave(val goToEnterCodeNewEmail: () -> Unit) : NewEmailUiEvent()

    data class OnChangeEmail(val email: String) : NewEmailUiEvent()

}

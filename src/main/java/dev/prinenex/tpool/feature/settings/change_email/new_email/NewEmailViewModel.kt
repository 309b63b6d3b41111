/*
 * Tracks the typed new address and its validity in one state flow, and on save runs the navigation
 * callback carried by the event.
 */
package dev.prinenex.tpool.feature.settings.change_email.new_email

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Patterns
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class NewEmailViewModel @Inject constructor(

) : BaseVMImpl<NewEmailUiEvent>() {

    /**
     * Only this class writes the state; screens observe the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow(NewEmailUiState())
    val uiState = _uiState.asStateFlow()

    override fun handleUiEvent(uiEvent: NewEmailUiEvent) {
        when (uiEvent) {
            is NewEmailUiEvent.OnChangeEmail -> onChangeEmail(uiEvent.email)
            is NewEmailUiEvent.OnClickSave -> onClickSave(uiEvent.goToEnterCodeNewEmail)
        }
    }

    private fun onChangeEmail(email: String) {
        // isEmail is false for blank text; otherwise it follows the platform email-address
        // pattern.
        _uiState.update { it.copy(
            email = email,
            isEmail = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        ) }
    }

    private fun onClickSave(
        goToEnterCodeNewEmail: () -> Unit
    ) {
        // Save does no check of its own here; it only runs the callback.
        goToEnterCodeNewEmail()
    }

}

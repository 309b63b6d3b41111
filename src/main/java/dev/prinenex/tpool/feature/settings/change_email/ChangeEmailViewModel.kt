/*
 * Keeps the change-email form state and turns UI events into state updates or a network request. A
 * collector copies account settings from the local repository into the state, and the field events
 * copy single values into the same state. Submitting a captcha token takes the current new email
 * and code, sends them to remote storage and navigates on success.
 */
package dev.prinenex.tpool.feature.settings.change_email

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope

import dev.prinenex.tpool.data_module.settings.ChangeEmail
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val settingsRemoteStorage: SettingsRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository) : BaseVMImpl<ChangeEmailUiEvent>() {

    /**
     * Every write goes through update, so the settings collector and the event handlers never
     * overwrite each other's copies.
     */
    private val _state = MutableStateFlow(ChangeEmailState())
    val state: StateFlow<ChangeEmailState> = _state.asStateFlow()

    init {

        // The collection runs in viewModelScope, so settings keep flowing into the state until the
        // view model is cleared.
        settingsLocalRepository
            .accountSettings
            .onEach {settings ->
                _state.update { state -> state.copy(
                    settings = settings
                ) }
            }
            .launchIn(viewModelScope)

    }

    override fun handleUiEvent(uiEvent: ChangeEmailUiEvent) {
        when(uiEvent){

            is ChangeEmailUiEvent.OnChangeNewEmail -> onChangeNewEmail(uiEvent.newEmail)
            is ChangeEmailUiEvent.OnChangeMfaCode -> onChangeMfaCode(uiEvent.mfaCode)
            is ChangeEmailUiEvent.OnChangeCaptchaVisible -> onChangeCaptchaVisible(uiEvent.visible)
            is ChangeEmailUiEvent.SetCaptchaToken -> setCaptchaToken(uiEvent.captchaToken, uiEvent.goToEnterCode)

        }
    }

    private fun onChangeNewEmail(newEmail: String){

        _state.update { state -> state.copy(
            newEmail = newEmail
        ) }

    }

    /**
     * The value is stored as mfaCode exactly as typed. No validation happens here.
     */
    private fun onChangeMfaCode(googleAuthenticator: String){

        _state.update { state -> state.copy(
            mfaCode = googleAuthenticator
        ) }

    }

    private fun onChangeCaptchaVisible(visible: Boolean){

        _state.update { state -> state.copy(
            captchaVisible = visible
        ) }

    }

    private fun setCaptchaToken(captchaToken: String,
                                goToEnterCode: () -> Unit){

        viewModelScope.launch {

            // The state is read once, when the coroutine starts, so edits made while the request
            // is in flight are not sent.
            val state = _state.value

            val email = ChangeEmail(
                captchaToken = captchaToken,
                code = state.mfaCode,
                newEmail = state.newEmail)

            // goToEnterCode is called only from onRes's success callback. No failure handler is
            // passed, so a failed request leaves the screen as it is.
            settingsRemoteStorage.changeEmail(email)
                .onRes(onSuccess = {
                    goToEnterCode()
                })

        }

    }

}

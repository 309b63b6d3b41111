/*
 * Backs the Google Authenticator settings screen with one immutable state exposed as uiState. The
 * init block follows the local account settings and mirrors mfaEnabled into the switch, loading ga
 * whenever MFA is off. Screen events come through handleUiEvent and each one edits the state. A
 * credentials dialog is opened by storing an MfaEventType, and confirming it sends the matching
 * on, off or delete request to remote storage. Each outcome is shown as a snackbar, and a success
 * triggers a settings refresh, which the init collector then reflects.
 */
package dev.prinenex.tpool.feature.settings.google_authenticator

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.data_module.settings.MfaCredentials
import dev.prinenex.tpool.data_module.settings.MfaEventType
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GoogleAuthenticatorViewModel
    @Inject
    constructor(
        val resources: Resources,
        private val settingsRemoteStorage: SettingsRemoteStorage,
        private val settingsLocalRepository: SettingsLocalRepository,
    ) : BaseVMImpl<GoogleAuthenticatorUiEvent>() {
        private val _uiState = MutableStateFlow(GoogleAuthenticatorUiState())
        val uiState: StateFlow<GoogleAuthenticatorUiState> = _uiState.asStateFlow()

        // The collector runs in viewModelScope, so it stops when the ViewModel is cleared, and it
        // reacts to every emission of accountSettings.
        init {
            settingsLocalRepository.accountSettings
                .onEach {
                    // ga is requested only while MFA is disabled, so an emission with mfaEnabled
                    // true keeps whatever ga was loaded last.
                    if (!it.mfaEnabled) {
                        getGa()
                    }

                    // The switch follows the stored setting rather than user taps, so it only
                    // changes once a refresh emits new settings.
                    _uiState.update { state ->
                        state.copy(googleAuthenticatorChecked = it.mfaEnabled)
                    }
                }.launchIn(viewModelScope)
        }

        override fun handleUiEvent(uiEvent: GoogleAuthenticatorUiEvent) {
            when (uiEvent) {
                is GoogleAuthenticatorUiEvent.OnChangeDeleteMfaDialogVisible -> {
                    onChangeDeleteMfaDialogVisible(uiEvent.visible)
                }

                is GoogleAuthenticatorUiEvent.OnChangeCode -> {
                    onChangeCode(uiEvent.code)
                }

                is GoogleAuthenticatorUiEvent.ChangeMfaEnterCredentialsDialogVisible -> {
                    changeMfaEnterCredentialsDialogVisible(uiEvent.mfaEventType)
                }

                is GoogleAuthenticatorUiEvent.OnClickConfirmCredentials -> {
                    onClickConfirmCredentials(uiEvent.mfaCredentials)
                }
            }
        }

        private fun getGa() {
            viewModelScope.launch {
                // ga is written only inside the success callback, so a failed request leaves the
                // previous ga in the state.
                settingsRemoteStorage.getGa().onRes({ gaResponse ->
                    _uiState.update {
                        it.copy(ga = gaResponse)
                    }
                })
            }

            // This runs right after the coroutine is launched, without waiting for the getGa
            // response, so the two requests overlap.
            updateAccountSettings()
        }

        private fun onChangeDeleteMfaDialogVisible(visible: Boolean) {
            _uiState.update {
                it.copy(deleteMfaDialogVisible = visible)
            }
        }

        private fun onChangeCode(code: String) {
            _uiState.update {
                it.copy(code = code)
            }
        }

        // A non-null type opens the credentials dialog and also records which action a later
        // confirm will perform. Null closes the dialog.
        private fun changeMfaEnterCredentialsDialogVisible(mfaEventType: MfaEventType?) {
            _uiState.update {
                it.copy(mfaEventType = mfaEventType)
            }
        }

        private fun onClickConfirmCredentials(mfaCredentials: MfaCredentials) {
            // If no dialog type is set, no request is sent, but the type is still cleared below.
            _uiState.value.mfaEventType?.let { eventType ->
                when (eventType) {
                    MfaEventType.MfaOn -> {
                        mfaOn(mfaCredentials)
                    }

                    MfaEventType.MfaOff -> {
                        mfaOff(mfaCredentials)
                    }

                    MfaEventType.MfaDelete -> {
                        mfaDelete(mfaCredentials)
                    }
                }
            }

            // The type is cleared as soon as the request is launched, so the dialog closes before
            // any result arrives. For example, with MfaOff pending, mfaOff starts and mfaEventType
            // becomes null in the same call.
            _uiState.update { it.copy(mfaEventType = null) }
        }

        private fun mfaOn(mfaCredentials: MfaCredentials) {
            viewModelScope.launch {
                settingsRemoteStorage.mfaOn(mfaCredentials).onRes(
                    {
                        // Refreshing the settings lets the init collector see the new mfaEnabled
                        // value and turn the switch on.
                        updateAccountSettings()
                        CommonLocalRepository().setSnackBarMessage(resources.getString(R.string.GA_on_success))
                    },
                    {
                        CommonLocalRepository().setSnackBarMessage(resources.getString(R.string.GA_on_error))
                    },
                )
            }
        }

        private fun mfaOff(mfaCredentials: MfaCredentials) {
            viewModelScope.launch {
                settingsRemoteStorage.mfaOff(mfaCredentials).onRes(
                    {
                        // getGa both reloads ga and refreshes the account settings, so the switch
                        // updates after MFA is turned off.
                        getGa()
                        CommonLocalRepository().setSnackBarMessage(resources.getString(R.string.GA_off_success))
                    },
                    {
                        CommonLocalRepository().setSnackBarMessage(resources.getString(R.string.GA_off_error))
                    },
                )
            }
        }

        private fun mfaDelete(mfaCredentials: MfaCredentials) {
            viewModelScope.launch {
                settingsRemoteStorage.mfaDelete(mfaCredentials).onRes(
                    {
                        // This uses the same refresh path as turning MFA off, so ga and the
                        // settings are reloaded after a deletion.
                        getGa()
                        CommonLocalRepository().setSnackBarMessage(resources.getString(R.string.GA_delete_success))
                    },
                    {
                        CommonLocalRepository().setSnackBarMessage(resources.getString(R.string.GA_delete_error))
                    },
                )
            }
        }

        private fun updateAccountSettings() {
            settingsLocalRepository.updateSettings()
        }
    }

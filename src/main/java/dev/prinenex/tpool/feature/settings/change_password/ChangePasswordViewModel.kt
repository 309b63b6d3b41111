/*
 * Holds the change-password form in one StateFlow that the screen observes, and routes each UI
 * event through handleUiEvent to a private updater. Account settings from the local repository are
 * copied into that state for as long as the view model lives, so saving can tell whether a GA code
 * is needed. Sending GetPasswordRules fetches the rules: each rule flag becomes false when its
 * rule is active and null when it is not. Every later new-password edit then re-checks only the
 * non-null flags. Saving either sends the old and new passwords at once or, when MFA is enabled,
 * opens the code dialog, whose confirm event sends them with the code.
 */
package dev.prinenex.tpool.feature.settings.change_password

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.data_module.settings.ChangePassword
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class ChangePasswordViewModel @Inject constructor(
    private val authorizationStorage: AuthorizationRemoteStorage,
    private val settingsStorage: SettingsRemoteStorage,
    settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<ChangePasswordUiEvent>() {

    /**
     * All writes go through update, which applies each change atomically, so the settings
     * collector and event handlers cannot overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    init {
        // Collected in viewModelScope, so the subscription ends when the view model is cleared.
        // Until the first emission, settings keeps the default from ChangePasswordUiState.
        settingsLocalRepository.accountSettings
            .onEach { accountSettings ->
                _uiState.update {
                    it.copy(settings = accountSettings)
                }
            }.launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: ChangePasswordUiEvent) {
        when (uiEvent) {
            is ChangePasswordUiEvent.GetPasswordRules -> getPasswordRules()
            is ChangePasswordUiEvent.OnChangeOldPassword -> onChangeOldPassword(uiEvent.oldPassword)
            is ChangePasswordUiEvent.OnChangeNewPassword -> onChangeNewPassword(uiEvent.newPassword)
            is ChangePasswordUiEvent.OnChangeConfirmNewPassword ->
                onChangeConfirmNewPassword(uiEvent.confirmNewPassword)
            is ChangePasswordUiEvent.OnChangeEnterGACodeDialogVisible ->
                onChangeEnterGACodeDialogVisible(uiEvent.visible)
            is ChangePasswordUiEvent.OnClickSave -> onClickSave()
            is ChangePasswordUiEvent.OnClickSaveGaCode -> onSaveGaCode(uiEvent.gaCode)
        }
    }

    private fun getPasswordRules() {
        viewModelScope.launch {
            // No error handler is passed, so a failed fetch leaves the state unchanged. On success
            // the current new password is re-checked against the fresh rules. That re-check resets
            // match to true, so match is read before it and restored after, and a mismatch warning
            // shown earlier survives.
            authorizationStorage.getAuthSettings().onRes(
                onSuccess = { authSettingsDto ->
                    _uiState.update {
                        // A positive threshold turns the flag on as false (not yet met), and zero
                        // turns it off as null. For example, numeric = 2 gives hasNumber = false,
                        // while numeric = 0 gives null, which onChangeNewPassword then leaves
                        // untouched.
                        it.copy(
                            passwordRules = authSettingsDto.passwordRules,
                            hasLatin = if (authSettingsDto.passwordRules.strength.alpha > 0) false else null,
                            hasUppercase = if (authSettingsDto.passwordRules.strength.uppercase > 0) false else null,
                            hasLowercase = if (authSettingsDto.passwordRules.strength.lowercase > 0) false else null,
                            hasNumber = if (authSettingsDto.passwordRules.strength.numeric > 0) false else null,
                            hasSpecSymbols = if (authSettingsDto.passwordRules.strength.special > 0) false else null,
                            hasLengthMin = if (authSettingsDto.passwordRules.minLength > 0) false else null,
                            hasLengthMax = if (authSettingsDto.passwordRules.maxLength > 0) false else null
                        )
                    }
                    val match = _uiState.value.match
                    onChangeNewPassword(_uiState.value.newPassword)
                    _uiState.update { it.copy(match = match) }
                }
            )
        }
    }

    private fun onChangeOldPassword(oldPassword: String) {
        _uiState.update {
            it.copy(oldPassword = oldPassword)
        }
    }

    @Suppress("MagicNumber")
    private fun onChangeNewPassword(newPassword: String) {
        // Each check strips every character outside its class and compares what remains with the
        // threshold. For example, "Ab1" with numeric = 2 leaves "1", and 1 < 2 gives false. Typing
        // also resets match to true, which clears any mismatch warning.
        _uiState.update { state ->
            state.copy(
                match = true,
                newPassword = newPassword,
                hasLatin = state.hasLatin?.let {
                    newPassword.isNotBlank() &&
                        newPassword.replace("[^a-zA-Z]".toRegex(), "").length >= state.passwordRules.strength.alpha
                },
                hasUppercase = state.hasUppercase?.let {
                    newPassword.replace("[^A-Z]".toRegex(), "").length >= state.passwordRules.strength.uppercase
                },
                hasLowercase = state.hasLowercase?.let {
                    newPassword.replace("[^a-z]".toRegex(), "").length >= state.passwordRules.strength.lowercase
                },
                hasNumber = state.hasNumber?.let {
                    newPassword.replace("[^0-9]".toRegex(), "").length >= state.passwordRules.strength.numeric
                },
                hasSpecSymbols = state.hasSpecSymbols?.let {
                    // Only $ @ ! % * # ? & ^ _ and - count as special characters. The trailing
                    // hyphen is literal, and other punctuation such as '.' is not counted.
                    newPassword.replace("[^\$@!%*#?&^_-]".toRegex(), "").length >= state.passwordRules.strength.special
                },
                hasLengthMin = state.hasLengthMin?.let {
                    newPassword.length >= state.passwordRules.minLength
                },
                hasLengthMax = state.hasLengthMax?.let {
                    // The emptiness guard makes "" fail the maximum rule, even though 0 is within
                    // any maxLength.
                    newPassword.isNotEmpty() && newPassword.length <= state.passwordRules.maxLength
                }
            )
        }
    }

    private fun onChangeConfirmNewPassword(confirmNewPassword: String) {
        // Editing the confirmation also clears the mismatch flag.
        _uiState.update {
            it.copy(
                match = true,
                confirmNewPassword = confirmNewPassword
            )
        }
    }

    private fun onChangeEnterGACodeDialogVisible(visible: Boolean) {
        _uiState.update {
            it.copy(enterGaCodeDialogVisible = visible)
        }
    }

    /**
     * Works on a snapshot of the state. The two new-password fields must be exactly equal
     * (case-sensitive); otherwise only match is set to false and nothing is sent. The rule flags
     * are not consulted here. With MFA enabled, only the dialog opens, and the request waits for
     * onSaveGaCode.
     */
    private fun onClickSave(): Unit = uiState.value.let { state ->
        if (state.newPassword == state.confirmNewPassword) {
            if (state.settings.mfaEnabled) {
                onChangeEnterGACodeDialogVisible(true)
            } else {
                viewModelScope.launch {
                    val changePassword = ChangePassword(
                        newPassword = state.newPassword,
                        oldPassword = state.oldPassword
                    )
                    // On success the confirmation message is shown and the global nav controller
                    // pops back; if no controller is set, the safe call skips the pop.
                    settingsStorage.changePassword(changePassword).onRes(
                        onSuccess = {
                            CommonLocalRepository().setSnackBarErrorResId(
                                R.string.change_password_res_ok
                            )
                            CommonLocalRepository.globalNavController.value?.popBackStack()
                        },
                        onError = {
                            CommonLocalRepository().setSnackBarErrorResId(
                                R.string.change_password_res_error
                            )
                        }
                    )
                }
            }
        } else {
            _uiState.update {
                it.copy(match = false)
            }
        }
    }

    /**
     * The state snapshot is taken when the code is confirmed. The dialog's visibility is left
     * unchanged here. The arguments are positional, so code, new password and old password must
     * stay in the same order as ChangePassword's parameters.
     */
    private fun onSaveGaCode(gaCode: String): Unit = uiState.value.let { state ->
        viewModelScope.launch {
            val changePassword = ChangePassword(
                gaCode,
                state.newPassword,
                state.oldPassword
            )
            settingsStorage.changePassword(changePassword).onRes(
                onSuccess = {
                    CommonLocalRepository().setSnackBarErrorResId(
                        R.string.change_password_res_ok
                    )
                    CommonLocalRepository.globalNavController.value?.popBackStack()
                },
                onError = {
                    CommonLocalRepository().setSnackBarErrorResId(
                        R.string.change_password_res_error
                    )
                }
            )
        }
    }
}

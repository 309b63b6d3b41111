/*
 * Drives a create-password screen. UI events arrive through handleUiEvent, password rules are
 * fetched from the authorization storage, and each typed password is checked against those rules.
 * Next sends the password to the server only when it equals the confirmation. All screen data
 * lives in one state object inside a MutableStateFlow and is replaced through update and copy. A
 * check runs only while its flag is non-null, and getPasswordRules decides which flags are
 * non-null.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_password

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.authorization.AuthorizationRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreatePasswordViewModel @Inject constructor(
    private val authorizationStorage: AuthorizationRemoteStorage
) : BaseVMImpl<CreatePasswordUiEvent>() {

    /**
     * The mutable flow stays private, and observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(CreatePasswordUiState())
    val uiState = _uiState.asStateFlow()

    override fun handleUiEvent(uiEvent: CreatePasswordUiEvent) {
        when (uiEvent) {
            is CreatePasswordUiEvent.GetPasswordRules -> getPasswordRules()
            is CreatePasswordUiEvent.OnChangePassword -> onChangePassword(uiEvent.password)
            is CreatePasswordUiEvent.OnChangeConfirmPassword -> onChangeConfirmPassword(uiEvent.confirmPassword)
            is CreatePasswordUiEvent.OnClickNext -> onClickNext(uiEvent.goToCreateAccount)
        }
    }

    private fun getPasswordRules() {
        viewModelScope.launch {
            authorizationStorage.getAuthSettings().onRes({ authSettings ->
                _uiState.update {
                    it.copy(
                        passwordRules = authSettings.passwordRules,
                        hasLatin = if (authSettings.passwordRules.strength.alpha > 0) false else null,
                        hasUppercase = if (authSettings.passwordRules.strength.uppercase > 0) false else null,
                        hasLowercase = if (authSettings.passwordRules.strength.lowercase > 0) false else null,
                        hasNumber = if (authSettings.passwordRules.strength.numeric > 0) false else null,
                        hasSpecSymbols = if (authSettings.passwordRules.strength.special > 0) false else null,
                        hasLengthMin = if (authSettings.passwordRules.minLength > 0) false else null,
                        hasLengthMax = if (authSettings.passwordRules.maxLength > 0) false else null,
                    )
                }
                // Re-running the checks with the current password means text typed before the
                // rules arrived is judged against them at once.
                onChangePassword(_uiState.value.password)
            })
        }
    }

    // проверка пароля
    private fun onChangePassword(password: String) {
        // A null flag stays null. Any other flag becomes true when the password has at least the
        // required count of that character class, counted by deleting every other character. For
        // example, with alpha = 2, "ab1!" keeps "ab", length 2, so hasLatin is true. A blank
        // password always makes hasLatin false.
        _uiState.update { uiState ->
            uiState.copy(
                password = password,
                hasLatin = if (uiState.hasLatin == null) null else !password.isBlank() && password.replace(Regex("[^a-zA-Z]"), "").length >= uiState.passwordRules.strength.alpha,
                hasUppercase = if (uiState.hasUppercase == null) null else password.replace(Regex("[^A-Z]"), "").length >= uiState.passwordRules.strength.uppercase,
                hasLowercase = if (uiState.hasLowercase == null) null else password.replace(Regex("[^a-z]"), "").length >= uiState.passwordRules.strength.lowercase,
                hasNumber = if (uiState.hasNumber == null) null else password.replace(Regex("[^0-9]"), "").length >= uiState.passwordRules.strength.numeric,
                hasSpecSymbols = if (uiState.hasSpecSymbols == null) null else password.replace(
                    Regex("[^\$@!%*#?&^_-]"), ""
                ).length >= uiState.passwordRules.strength.special,
                hasLengthMin = if (uiState.hasLengthMin == null) null else password.length >= uiState.passwordRules.minLength,
                hasLengthMax = if (uiState.hasLengthMax == null) null else password.count() in 1..uiState.passwordRules.maxLength
            )
        }
    }

    // проверка повторения пароля
    private fun onChangeConfirmPassword(confirmPassword: String) {
        // Typing in the confirmation field clears any mismatch error, and the comparison itself
        // happens only in onClickNext.
        _uiState.update { it.copy(confirmPassword = confirmPassword, match = true) }
    }

    // нажатие на кнопку далее
    private fun onClickNext(goToCreateAccount: () -> Unit) {
        val uiState = _uiState.value
        // если пароли не совпали, выбрасываем ошибку
        if (uiState.password != uiState.confirmPassword) {
            // A mismatch only resets match and returns before createPassword is called.
            _uiState.update { it.copy(match = false) }
            return
        }
        viewModelScope.launch {
            // The password is read from the state again, not from the snapshot. goToCreateAccount
            // is called only from the first callback passed to onRes.
            authorizationStorage.createPassword(password = _uiState.value.password).onRes({
                goToCreateAccount()
            })
        }
    }
}

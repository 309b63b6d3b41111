/*
 * Holds authorization session state in flows declared in the companion object, so every instance
 * of the class writes to and observes the same process-wide values. Each setter replaces the
 * current value through update, and readers collect read-only views exposed via asStateFlow.
 * Strings start empty, booleans false, and tokens and auth settings null until first set.
 */
package dev.prinenex.tpool.repository.network.authorization

import dev.prinenex.tpool.data_module.authorization.AuthSettings
import dev.prinenex.tpool.data_module.authorization.Tokens
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AuthorizationLocalRepository {

    fun setPasswordAutosave(password: String) {
        // update ignores the previous value here. StateFlow skips equal values, so setting the
        // same password twice notifies collectors only once.
        _passwordAutosave.update { password }
    }

    fun setBiometryIsPresent(value: Boolean) {
        _biometryIsPresent.update { value }
    }

    fun setBiometryVisible(value: Boolean) {
        _biometryVisible.update { value }
    }

    fun setToken(token: String) {
        _token.update { token }
    }

    fun setTokens(tokens: Tokens) {
        _tokens.update { tokens }
    }

    fun setAuthSettings(authSettings: AuthSettings) {
        _authSettings.update { authSettings }
    }

    /**
     * Because the flows live here, constructing a new repository never resets them; values last
     * for the life of the process.
     */
    companion object {
        private val _passwordAutosave = MutableStateFlow("")
        val passwordAutosave: StateFlow<String> = _passwordAutosave.asStateFlow()

        private val _biometryIsPresent = MutableStateFlow(false)
        val biometryIsPresent: StateFlow<Boolean> = _biometryIsPresent.asStateFlow()

        private val _biometryVisible = MutableStateFlow(false)
        val biometryVisible: StateFlow<Boolean> = _biometryVisible.asStateFlow()

        private val _token = MutableStateFlow("")
        val token: StateFlow<String> = _token.asStateFlow()

        /**
         * Null means no tokens stored yet; setTokens accepts only non-null Tokens, so this class
         * never clears them back to null.
         */
        private val _tokens = MutableStateFlow<Tokens?>(null)
        val tokens: StateFlow<Tokens?> = _tokens.asStateFlow()

        private val _authSettings = MutableStateFlow<AuthSettings?>(null)
        val authSettings: StateFlow<AuthSettings?> = _authSettings.asStateFlow()
    }
}

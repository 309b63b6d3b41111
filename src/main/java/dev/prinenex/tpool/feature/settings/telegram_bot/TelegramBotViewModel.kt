/*
 * Keeps the Telegram bot screen's state in step with the account settings flow. On each emission
 * it stores the notifications key and a Base64 account key built from it, and the UI reads only
 * the StateFlow.
 */
package dev.prinenex.tpool.feature.settings.telegram_bot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository

import java.util.Base64

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class TelegramBotViewModel @Inject constructor(
    settingsLocalRepository: SettingsLocalRepository
) : ViewModel() {

    /**
     * Holds a default TelegramBotState until the first account settings emission arrives.
     */
    private val _state = MutableStateFlow(TelegramBotState())
    val state: StateFlow<TelegramBotState> = _state.asStateFlow()

    init {
        // Collected in viewModelScope, so the collection stops when the ViewModel is cleared.
        settingsLocalRepository.accountSettings
            .onEach { accountSettings ->
                // The bot key is the Base64 of {"key": <notificationsKey>}
                val account = Gson().toJson(mapOf("key" to accountSettings.notificationsKey))
                // Uses the padded standard Base64 alphabet over UTF-8 bytes; for a key "abc", the
                // JSON {"key":"abc"} is 13 bytes, giving 20 characters.
                val accountKey = Base64.getEncoder().encodeToString(account.encodeToByteArray())
                _state.update {
                    // Arguments are passed by position into the first two constructor parameters,
                    // so reordering those parameters would swap the values without error.
                    it.copy(
                        accountSettings.notificationsKey,
                        accountKey
                    )
                }
            }.launchIn(viewModelScope)
    }
}

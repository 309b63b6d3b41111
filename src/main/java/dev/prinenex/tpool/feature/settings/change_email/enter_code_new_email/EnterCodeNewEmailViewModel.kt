/*
 * Keeps the typed code and a resend countdown as state flows, and routes each screen event through
 * handleUiEvent. Starting or repeating the timer emits 10. The debounce loop set up in init then
 * steps that value down to 0, one step per settled value. Save only runs the caller's callback and
 * does not check the code here.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code_new_email

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EnterCodeNewEmailViewModel @Inject constructor(

) : BaseVMImpl<EnterCodeNewEmailUiEvent>() {
    private val _uiState = MutableStateFlow(EnterCodeNewEmailUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Null until the first start, and the countdown stops at 0, which stays put.
     */
    private val _timer = MutableStateFlow<Int?>(null)
    val timer = _timer.asStateFlow()

    override fun handleUiEvent(uiEvent: EnterCodeNewEmailUiEvent) {
        when (uiEvent) {
            is EnterCodeNewEmailUiEvent.OnChangeCode -> {
                onChangeCode(uiEvent.code)
            }
            EnterCodeNewEmailUiEvent.StartTimer -> {
                startTimer()
            }
            EnterCodeNewEmailUiEvent.OnClickRepeatCode -> {
                onClickRepeatCode()
            }

            is EnterCodeNewEmailUiEvent.OnClickSave -> {
                onClickSave(uiEvent.onSave)
            }
        }
    }

    init {
        // Each value settles for a second before being decremented, so the timer counts down once per second
        _timer.debounce(1000).onEach { num ->
            if (num != null && num > 0) {
                // Example: 10 settles, becomes 9, and 9 settles a second later, continuing down to
                // 0; the ?: 1 fallback keeps the result non-null.
                _timer.update {
                    (it ?: 1)-1
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun onChangeCode(code: String) {
        _uiState.update { it.copy(code = code) }
    }

    private fun startTimer(){
        viewModelScope.launch{
            _timer.emit(10)
        }
    }

    private fun onClickRepeatCode(){
        viewModelScope.launch{
            // Resets the countdown to 10 from any lower value. StateFlow ignores an equal value,
            // so if the timer already holds 10, the pending tick simply continues.
            _timer.emit(10)
        }
    }

    private fun onClickSave(onSave: () -> Unit) {
        onSave()
    }
}

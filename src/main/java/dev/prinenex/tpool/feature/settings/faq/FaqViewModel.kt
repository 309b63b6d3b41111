/*
 * Supplies FaqState to the FAQ screen from two sources. The support link is pushed from
 * CommonLocalRepository.links for as long as the view model lives. The FAQ list is fetched from
 * settingsRemoteStorage only when a GetFaq event arrives through handleUiEvent. Both sources write
 * through update with copy, so each one changes only its own field.
 */
package dev.prinenex.tpool.feature.settings.faq

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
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
class FaqViewModel @Inject constructor(
    private val settingsRemoteStorage: SettingsRemoteStorage
) : BaseVMImpl<FaqUiEvent>() {

    private val _state: MutableStateFlow<FaqState> = MutableStateFlow(FaqState())
    val state: StateFlow<FaqState> = _state.asStateFlow()

    /**
     * Subscribes when the view model is created, whether or not any event arrives; the collection
     * is cancelled together with viewModelScope.
     */
    init {
        CommonLocalRepository
            .links
            .onEach {
                _state.update { state -> state.copy(supportTelegram = it.support) }
            }
            .launchIn(viewModelScope)
    }

    override fun handleUiEvent(uiEvent: FaqUiEvent) {
        when(uiEvent) {
            FaqUiEvent.GetFaq -> getFaq()
        }
    }

    /**
     * Only onSuccess is supplied, so state changes only after a successful fetch. Each GetFaq
     * starts a new request, and the last one to finish sets the list.
     */
    private fun getFaq() {
        viewModelScope.launch {
            settingsRemoteStorage
                .getFaq()
                .onRes(onSuccess = {
                    _state.update { state -> state.copy(faq = it) }
                })
        }
    }
}

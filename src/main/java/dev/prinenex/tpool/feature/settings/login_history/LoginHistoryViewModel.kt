/*
 * Loads the sign-in history page by page and exposes the merged result as a StateFlow. Each
 * GetNextPage event starts one request in viewModelScope for the page after the last one held. On
 * success, the new items are added after those already shown. Events that arrive while a request
 * is still running are dropped.
 */
package dev.prinenex.tpool.feature.settings.login_history

import androidx.lifecycle.viewModelScope
import dev.prinenex.tpool.data_module.settings.LoginHistories
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.settings.SettingsRemoteStorage
import dev.prinenex.tpool.ui.base.BaseVMImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginHistoryViewModel @Inject constructor(private val settingsRemoteStorage: SettingsRemoteStorage) :
    BaseVMImpl<LoginHistoryUiEvent>() {
    private val _uiState = MutableStateFlow(LoginHistoryUiState())
    val uiState: StateFlow<LoginHistoryUiState> = _uiState.asStateFlow()

    override fun handleUiEvent(uiEvent: LoginHistoryUiEvent) {
        when (uiEvent) {
            LoginHistoryUiEvent.GetNextPage -> getNextPage()
        }
    }

    /**
     * Page size used for the first request, and written into every merged state.
     */
    val limit = 10

    private var pageJob: Job? = null

    private fun getNextPage() {
        // Skips the event while a load is still running, so the same page is not requested twice.
        if (pageJob?.isActive == true) return
        pageJob = viewModelScope.launch {
            val oldLoginHistories = _uiState.value.loginHistories
            // With no data yet, this asks for page 1 with a limit of 10. After page 3 is held, it
            // asks for page 4.
            val res = settingsRemoteStorage.getSignInHistory(
                page = (oldLoginHistories?.page ?: 0) + 1,
                limit = oldLoginHistories?.limit ?: limit
            )

            // Append the received page to the items loaded so far
            res.onRes({ newLoginHistories ->
                _uiState.update { prev ->
                    prev.copy(
                        loginHistories = (prev.loginHistories ?: LoginHistories()).copy(
                            page = newLoginHistories.page,
                            limit = limit,
                            total = newLoginHistories.total,
                            items = (prev.loginHistories?.items ?: emptyList()) + newLoginHistories.items
                        )
                    )
                }
            })
        }
    }
}

package dev.prinenex.tpool.feature.messages

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.prinenex.tpool.repository.base.extension.onRes
import dev.prinenex.tpool.repository.network.notification.NotificationRemoteStorage
import dev.prinenex.tpool.repository.network.settings.SettingsLocalRepository
import dev.prinenex.tpool.ui.base.BaseVMImpl
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MessagesViewModel @Inject constructor(
    private val notificationRemoteStorage: NotificationRemoteStorage,
    private val settingsLocalRepository: SettingsLocalRepository
) : BaseVMImpl<MessagesUiEvent>() {

    private val _state = MutableStateFlow(MessagesState())
    val state: StateFlow<MessagesState> = _state.asStateFlow()

    /**
     * Default page size, used until a page has been loaded.
     */
    val limit = 10

    private var nextPageJob: Job? = null

    override fun handleUiEvent(uiEvent: MessagesUiEvent) {
        when (uiEvent) {
            is MessagesUiEvent.GetNextPage -> getNextPage()
        }
    }

    private fun getNextPage() {
        // One page at a time, so the same page is not appended twice.
        if (nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch {
            val notifications = _state.value.notifications
            notificationRemoteStorage.getNotifications(
                page = (notifications?.page ?: 0) + 1,
                limit = notifications?.limit ?: limit
            ).onRes(onSuccess = { res ->
                // The new page goes after the loaded items.
                _state.update {
                    it.copy(
                        notifications = res.copy(
                            items = (it.notifications?.items ?: emptyList()) + res.items
                        )
                    )
                }
                // Loaded messages count as read, so the unread badge is asked for again.
                settingsLocalRepository.getUnread()
            })
        }
    }
}

/*
 * Holds settings state and one-shot signals in memory. StateFlows keep the current account
 * settings, a worker refresh stamp and the unread notification count. SharedFlows carry Unit
 * events asking collectors to refetch settings, post the device or load unread counts. Setters
 * write synchronously, while signal methods emit from a coroutine launched on Dispatchers.IO so
 * callers never suspend.
 */
package dev.prinenex.tpool.repository.network.settings

import dev.prinenex.tpool.data_module.settings.Settings

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsLocalRepository {

    //Account settings

    private val _accountSettings = MutableStateFlow(Settings())
    val accountSettings: StateFlow<Settings> = _accountSettings.asStateFlow()

    /**
     * StateFlow compares values with equals, so passing settings equal to the current value
     * notifies no collector.
     */
    fun setAccountSettings(settings: Settings) = _accountSettings.update { settings }

    /**
     * This flow has no replay or buffer, so an emit with no active collector is lost. With
     * collectors present, emit suspends until each one takes the value, which is why emits run
     * inside a launched coroutine.
     */
    private val _needUpdateSettings = MutableSharedFlow<Unit>()
    val needUpdateSettings: SharedFlow<Unit> = _needUpdateSettings

    fun updateSettings() {
        CoroutineScope(Dispatchers.IO).launch {
            _needUpdateSettings.emit(Unit)
        }
    }

    private val _needPostDevice = MutableSharedFlow<Unit>()
    val needPostDevice = _needPostDevice

    fun postDevice() {
        CoroutineScope(Dispatchers.IO).launch {
            _needPostDevice.emit(Unit)
        }
    }

    /**
     * The current time in milliseconds makes each call produce a new value that StateFlow will
     * deliver. Two calls within the same millisecond give an equal value, and collectors see only
     * one update.
     */
    private val _needUpdateWorkers = MutableStateFlow<Long>(Date().time)
    val needUpdateWorkers = _needUpdateWorkers.asStateFlow()

    fun setNeedUpdateWorkers() {
        _needUpdateWorkers.update { Date().time }
    }

    //Notification count
    private val _needGetUnread = MutableSharedFlow<Unit>()
    val needGetUnread = _needGetUnread

    fun getUnread() {
        CoroutineScope(Dispatchers.IO).launch {
            _needGetUnread.emit(Unit)
        }
    }

    private val _unreadNotifications = MutableStateFlow(0)
    val unreadNotifications = _unreadNotifications

    fun setUnreadNotifications(value: Int) {
        _unreadNotifications.update { value }
    }

}

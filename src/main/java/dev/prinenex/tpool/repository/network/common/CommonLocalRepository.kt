/*
 * Holds app-wide UI state in companion-object StateFlows, so every instance of
 * CommonLocalRepository reads and writes the same values. Callers change state through the
 * instance setters, and observers collect the read-only flows exposed on the companion. The
 * widget-refresh signal is a SharedFlow event rather than a state, so it has no current value and
 * late collectors never see past events.
 */
package dev.prinenex.tpool.repository.network.common

import androidx.navigation.NavHostController

import dev.prinenex.tpool.data_module.common.Links

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommonLocalRepository {
    companion object {

        private val _globalNavController: MutableStateFlow<NavHostController?> =
            MutableStateFlow(null)
        val globalNavController: StateFlow<NavHostController?> = _globalNavController.asStateFlow()

        private val _links: MutableStateFlow<Links> =
            MutableStateFlow(Links())
        val links: StateFlow<Links> = _links.asStateFlow()

        private val _coinId: MutableStateFlow<Int> =
            MutableStateFlow(1)
        val coinId: StateFlow<Int> = _coinId.asStateFlow()

        private val _snackBarMessage: MutableStateFlow<String?> =
            MutableStateFlow(null)
        val snackBarMessage: StateFlow<String?> = _snackBarMessage.asStateFlow()

        private val _snackBarErrorResId: MutableStateFlow<Int?> =
            MutableStateFlow(null)
        val snackBarErrorResId: StateFlow<Int?> = _snackBarErrorResId.asStateFlow()

        private val _showLoader: MutableStateFlow<Boolean> =
            MutableStateFlow(false)
        val showLoader: StateFlow<Boolean> = _showLoader.asStateFlow()

        private val _needLogout: MutableStateFlow<Long?> =
            MutableStateFlow(null)
        val needLogout: StateFlow<Long?> = _needLogout.asStateFlow()

        private val _versionName: MutableStateFlow<String> =
            MutableStateFlow("")
        val versionName: StateFlow<String> = _versionName.asStateFlow()

        /**
         * With no replay and no buffer, an event emitted while nothing collects is dropped, and
         * emit suspends until current collectors take it.
         */
        private val _needUpdateWidget = MutableSharedFlow<Unit>()
        val needUpdateWidgets: SharedFlow<Unit> = _needUpdateWidget
    }

    fun setNavControllers(
        globalNavController: NavHostController
    ) {
        _globalNavController.update { globalNavController }
    }

    fun setLinks(links: Links) {
        _links.update { links }
    }

    fun setCoinId(coinId: Int) {
        _coinId.update { coinId }
    }

    fun setSnackBarErrorMessage(message: String?) {
        _snackBarMessage.update { message }
    }

    fun setSnackBarMessage(message: String) {
        // Appends the ":::" suffix, while setSnackBarErrorMessage stores its text unchanged, so
        // observers receive differently formed strings from the two setters.
        _snackBarMessage.update { "$message:::" }
    }

    fun setSnackBarErrorResId(resId: Int?) {
        _snackBarErrorResId.update { resId }
    }

    fun updateShowLoader(isShow: Boolean) {
        _showLoader.update { isShow }
    }

    fun needLogout() {
        // A fresh timestamp makes each request a new value, because StateFlow ignores a value
        // equal to the current one; two calls in the same millisecond still collapse into one.
        _needLogout.update { Date().time }
    }

    fun setVersionName(versionName: String) {
        _versionName.update { versionName }
    }

    fun needUpdateWidgets() {
        // A new scope on Dispatchers.IO lets callers avoid suspending; the job is not kept, so the
        // emission cannot be awaited or cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            _needUpdateWidget.emit(Unit)
        }
    }
}

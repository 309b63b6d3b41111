package dev.prinenex.tpool.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Base of the screen view models: each screen sends its UI events through [handleUiEvent].
 */
abstract class BaseVMImpl<UiEvent> : ViewModel() {

    abstract fun handleUiEvent(uiEvent: UiEvent)

    /**
     * Replaces the state with the copy [reducer] makes from the current one.
     */
    protected fun <State> MutableStateFlow<State>.setState(reducer: State.() -> State) {
        update { it.reducer() }
    }
}

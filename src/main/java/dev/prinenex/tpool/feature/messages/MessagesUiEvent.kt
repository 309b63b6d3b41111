package dev.prinenex.tpool.feature.messages

/**
 * Sealed, so a when over these events must handle every subtype.
 */
sealed class MessagesUiEvent {
    data object GetNextPage : MessagesUiEvent()
}

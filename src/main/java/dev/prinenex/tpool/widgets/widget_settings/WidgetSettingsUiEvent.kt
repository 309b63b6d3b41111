/*
 * Sealed event set in which one object requests the account settings UI, while the account and
 * coin events each carry an id plus an updateWidgets callback.
 */
package dev.prinenex.tpool.widgets.widget_settings

sealed class WidgetSettingsUiEvent {

    data object GetAccountSettingsUi: WidgetSettingsUiEvent()

    data class OnChangeAccount(
        val settingsAccountId: Int,
        val updateWidgets: () -> Unit
    ) : WidgetSettingsUiEvent()

    data class OnChangeCoin(
        val coinId: Int,
        val updateWidgets: () -> Unit
    ) : WidgetSettingsUiEvent()

}

/*
 * Lists the actions the accounts settings screen can send as a sealed class, so a when over an
 * AccountsUiEvent can cover every case without an else branch.
 */
package dev.prinenex.tpool.feature.settings.accounts

import dev.prinenex.tpool.data_module.settings.Account

sealed class AccountsUiEvent{
    data object GetNextPage: AccountsUiEvent()

    data class OnChangeCreateAccountDialogVisible(val visible: Boolean): AccountsUiEvent()
    /**
     * The account defaults to an empty Account(), so an event that only hides the dialog can leave
     * it out.
     */
    data class OnChangeDeleteAccountDialogVisible(
        val visible: Boolean,
        val account: Account = Account()
    ): AccountsUiEvent()
    data class OnChangeAccountName(val accountName: String): AccountsUiEvent()
    data object OnClickCreateAccount: AccountsUiEvent()
    data object OnClickDeleteAccount: AccountsUiEvent()
    data class OnClickChangeStatus(val account: Account): AccountsUiEvent()

}

/*
 * Holds what the accounts screen and its dialogs show: the list, which is null by default, the
 * name rules, the create-dialog input with its rule flags, and the delete-dialog target. The
 * `has*` flags default to null, a third value beside true and false.
 */
package dev.prinenex.tpool.feature.settings.accounts

import dev.prinenex.tpool.data_module.authorization.NameRules
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.Accounts

/**
 * `deleteAccount` defaults to an empty `Account()` instead of null, so it is never null even when
 * the delete dialog is hidden.
 */
data class AccountsState(
    val accounts: Accounts? = null,
    val nameRules: NameRules = NameRules(),
    val createAccountDialogVisible: Boolean = false,
    val accountName: String = "",
    val hasLatin: Boolean? = null,
    val hasUppercase: Boolean? = null,
    val hasLowercase: Boolean? = null,
    val hasNumber: Boolean? = null,
    val hasLengthMin: Boolean? = null,
    val hasLengthMax: Boolean? = null,
    val showAccountNameError: Boolean = false,
    val deleteAccountDialogVisible: Boolean = false,
    val deleteAccount: Account = Account()
)

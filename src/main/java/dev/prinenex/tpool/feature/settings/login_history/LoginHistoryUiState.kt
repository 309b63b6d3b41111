/*
 * Screen state holding the sign-in history loaded so far.
 */
package dev.prinenex.tpool.feature.settings.login_history

import dev.prinenex.tpool.data_module.settings.LoginHistories

data class LoginHistoryUiState(
    val loginHistories: LoginHistories? = null
)

/*
 * Shows a delete button and an active-status switch for one account and reports both actions to
 * the caller through callbacks. The switch reads a local checked flag that starts from the
 * account's status and is reset whenever a different account is passed in, so the switch flips at
 * once while the status callback fires a little later.
 */
package dev.prinenex.tpool.feature.settings.accounts.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import dev.prinenex.tpool.data_module.settings.Account
import dev.prinenex.tpool.data_module.settings.AccountStatus
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.views.GradientSwitch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun AccountActions(
    account: Account,
    onClickDelete: (Account) -> Unit,
    onChangeStatus: (Account) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so this runs only once; later status changes reach the flag only
    // through the LaunchedEffect below.
    var accountChecked by remember { mutableStateOf(account.status == AccountStatus.Active) }
    val scope = rememberCoroutineScope()

    // Keep the switch in sync when the account changes from outside
    LaunchedEffect(account) {
        accountChecked = account.status == AccountStatus.Active
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The delete tap is reported straight away, and this view asks for no confirmation.
        IconButton(
            onClick = { onClickDelete(account) },
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = null,
            )
        }
        // The new value from the switch is ignored and the flag is just inverted. onChangeStatus
        // receives the account as it was passed in, not an updated copy, so the caller must work
        // out the new status.
        GradientSwitch(
            checked = accountChecked,
            onCheckedChange = {
                accountChecked = !accountChecked
                // Let the switch animation finish before reporting the change
                scope.launch {
                    // If this composable leaves composition within these 200 ms, the scope is
                    // cancelled and onChangeStatus never runs.
                    delay(200)
                    onChangeStatus(account)
                }
            }
        )
    }
}

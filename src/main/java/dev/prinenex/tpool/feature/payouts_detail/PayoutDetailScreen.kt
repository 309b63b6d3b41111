/*
 * Shows the details of one payout as a padded vertical column: a toolbar that pops the back stack,
 * then labelled rows for time, state, sum, address and transaction. The time row appears only when
 * the payout has a date. The state text depends on whether the transaction hash is blank. Tapping
 * the transaction row opens the payout's transaction URL in whatever app handles it.
 */
package dev.prinenex.tpool.feature.payouts_detail

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.income.PayoutItem
import dev.prinenex.tpool.feature.payouts_detail.views.PayoutDetailItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar
import java.util.Date

@Composable
fun PayoutDetailScreen(payout: PayoutItem) {
    // May be null, in which case the back button does nothing.
    val navController = LocalNavController.current
    // Captured during composition so the click lambda below can start an activity later.
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationToolbar(
            onClickBack = { navController?.popBackStack() },
            text = stringResource(R.string.income_tab_payouts),
        )

        // A null date drops the whole row; otherwise the value is read as epoch milliseconds by
        // Date.
        payout.date?.let {
            PayoutDetailItem(
                title = stringResource(R.string.payout_detail_time),
                text = Date(it).dateToString(DateFormat.DD_MM_YYYY_HH_MM),
                modifier = Modifier.padding(top = 16.dp),
            )
        }

        PayoutDetailItem(
            title = stringResource(R.string.payout_detail_state),
            text = if (payout.tx.isNotBlank()) {
                stringResource(R.string.payout_detail_state_complete)
            } else stringResource(R.string.income_tab_payouts_text_row_3),
            modifier = Modifier.padding(top = 16.dp),
        )

        // toPlainString avoids exponent notation, so 1E-8 is shown as 0.00000001.
        PayoutDetailItem(
            title = stringResource(R.string.payout_detail_sum),
            text = payout.amount.toPlainString(),
            modifier = Modifier.padding(top = 16.dp),
        )

        PayoutDetailItem(
            title = stringResource(R.string.payout_detail_address),
            text = payout.address,
            modifier = Modifier.padding(top = 16.dp),
            isCopied = true,
        )

        PayoutDetailItem(
            title = stringResource(R.string.payout_detail_transaction),
            text = payout.tx,
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = null) {
                    // If starting the activity throws, for example because no app handles the URL,
                    // the exception is caught and the screen stays as it is.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payout.txUrl))
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                },
            isCopied = true,
        )
    }
}

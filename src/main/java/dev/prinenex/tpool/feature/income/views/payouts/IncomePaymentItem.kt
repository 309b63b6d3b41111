/*
 * Renders one payout as a row of three cells: the date, the amount and the transaction id, with a
 * divider below. Tapping the row calls the caller's onClick without a ripple. The transaction cell
 * has its own click handler, which opens payout.txUrl in another app when a transaction id is
 * present. Row weights split the width in the ratio 3:2:3.
 */
package dev.prinenex.tpool.feature.income.views.payouts

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.income.PayoutItem
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.common.extension.textGradient
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.gradientBrush
import java.math.RoundingMode
import java.util.Date

@Composable
fun IncomePaymentItem(
    payout: PayoutItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Remembered so the same source survives recomposition; used with indication = null, so a tap
    // on the row shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource, indication = null, onClick = onClick
        ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null date gives an empty cell. Any other value is wrapped in Date and formatted
            // with the DD_MM_YYYY_HH_MM pattern.
            SmallTextSecondaryOnBackground(
                text = payout.date?.let {
                    Date(it).dateToString(
                        DateFormat.DD_MM_YYYY_HH_MM
                    )
                } ?: "",
                modifier = Modifier.weight(3f)
            )
            // Rounds half-up to 8 decimal places, then strips trailing zeros, and toPlainString
            // keeps the result out of exponent form: 0.000000125 becomes 0.00000013 and 1.50000000
            // becomes 1.5.
            SmallTextSecondaryOnBackground(
                text = payout.amount.setScale(8, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString(),
                modifier = Modifier.weight(2f)

            )
            // A blank tx shows a string resource instead; long ids are cut to one line with an
            // ellipsis.
            Text(
                payout.tx.ifBlank { stringResource(R.string.income_tab_payouts_text_row_3) },
                modifier = Modifier
                    .weight(3f)
                    .textGradient(gradientBrush())
                    .clickable(remember { MutableInteractionSource() }, null) {
                        // Only a non-blank tx opens a link, so tapping the placeholder text does
                        // nothing.
                        if (payout.tx.isNotBlank()) {
                            // Any exception from building or starting the view intent, such as no
                            // app handling the URI, is caught and ignored.
                            try {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(payout.txUrl))
                                )
                            } catch (_: Exception) {

                            }
                        }
                    },
                style = AppTheme.fonts.smallText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

        }
        // Separates consecutive payout rows.
        HorizontalDivider(color = AppTheme.colorScheme.surfaceContainer)
    }
}

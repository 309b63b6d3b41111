/*
 * Renders a tappable rounded card for one coin that toggles between a header-only view and a view
 * with balance, profit and payment rows. A single local expanded flag drives both the header's
 * rotation animation and the visibility of the detail rows, so the two always change together.
 */
package dev.prinenex.tpool.feature.dashboard.views.coin_card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun DashboardMainCoinCard(
    coinDetail: CoinDetail,
    modifier: Modifier = Modifier,
) {
    // Kept with remember, so it survives recomposition but resets to collapsed when the card
    // leaves composition.
    var expanded by remember { mutableStateOf(false) }

    // Animates between 0 and 180 degrees, so one tap turns the header's indicator from 0 to 180
    // and a second tap turns it back.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )

    // Clip comes before clickable so the touch feedback stays inside the rounded corners, and
    // padding comes last so it only insets the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                shape = RoundedCornerShape(16.dp)
            )
            .clickable {
                expanded = !expanded
            }
            .background(
                color = AppTheme.colorScheme.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        // The header shows the balance as a plain string without exponent notation, and takes the
        // inverse of expanded as its collapsed flag.
        DashboardCoinTitle(
            imageUrl = coinDetail.imageUrl,
            title = coinDetail.coinName,
            balance = coinDetail.balance.toPlainString(),
            isCollapsed = !expanded,
            rotation = rotation,
            modifier = Modifier.fillMaxWidth().padding(
                vertical = 8.dp,
                horizontal = 0.dp
            )
        )

        // The rows slide open and shut vertically instead of appearing abruptly.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column() {
                DashboardCoinCardItem(
                    text = stringResource(R.string.dashboard_coin_balance, coinDetail.coinName),
                    value = coinDetail.balance.toPlainString()
                )
                // Only the profit and payment rows pass showDivider, while the balance row above
                // leaves it unset.
                DashboardCoinCardItem(
                    text = stringResource(R.string.dashboard_coin_profit, coinDetail.coinName),
                    value = coinDetail.profitTotal.toPlainString(),
                    showDivider = true,

                )
                DashboardCoinCardItem(
                    text = stringResource(R.string.dashboard_coin_payment, coinDetail.coinName),
                    value = coinDetail.paymentTotal.toPlainString(),
                    showDivider = true,
                )
            }

        }
    }

}

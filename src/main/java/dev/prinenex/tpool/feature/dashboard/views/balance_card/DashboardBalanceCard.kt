/*
 * Lays out the dashboard's balance summary: a rounded card on the left lists the total fiat
 * balance, the main coin's balance and an optional gift coin's balance, and a column of two action
 * buttons sits on the right. Every balance is formatted through the same balance string resource.
 * While the coin detail equals a default-constructed one, a shimmer overlay covers the card
 * instead of letting its figures show. The two click callbacks are passed straight through to the
 * buttons.
 */
package dev.prinenex.tpool.feature.dashboard.views.balance_card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.data_module.coins.CoinDetail
import dev.prinenex.tpool.data_module.coins.GiftCoinDetail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.common.extension.balanceCardShimmerBackground
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * When giftCoinDetail is left at its null default, the third row is shown blank rather than
 * removed.
 */
@Composable
fun DashboardBalanceCard(
    coinDetail: CoinDetail,
    onClickCalc: () -> Unit,
    onClickStratums: () -> Unit,
    modifier: Modifier = Modifier,
    giftCoinDetail: GiftCoinDetail? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the card all the Row width left over after the button column and the
        // 10dp gap.
        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            Column(
                modifier = Modifier
                    .background(
                        AppTheme.colorScheme.onBackground,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shows totalFiatBalance, a separate field from the coin's own fiatBalance below;
                // no sum is computed here.
                DashboardBalanceCardItem(
                    text = stringResource(R.string.dashboard_total_balance),
                    balance = stringResource(R.string.balance, coinDetail.totalFiatBalance),
                )
                DashboardBalanceCardItem(
                    text = coinDetail.coinName,
                    balance = stringResource(R.string.balance, coinDetail.fiatBalance),
                    showDivider = true
                )
                if (giftCoinDetail != null) {
                    DashboardBalanceCardItem(
                        text = giftCoinDetail.coinName,
                        balance = stringResource(R.string.balance, giftCoinDetail.fiatBalance),
                        showDivider = true
                    )
                } else {
                    // Empty text keeps three items in the column whether or not a gift coin
                    // exists.
                    DashboardBalanceCardItem(
                        text = "",
                        balance = "",
                        showDivider = true
                    )
                }
            }
            // An empty coin detail means the data is still loading
            if (coinDetail == CoinDetail()) {
                // Declared after the Column inside the same Box, so it draws on top;
                // matchParentSize makes it cover exactly the card's measured size, and clip keeps
                // the shimmer within the rounded corners.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .matchParentSize()
                        .background(
                            AppTheme.colorScheme.onBackground,
                            RoundedCornerShape(16.dp)
                        )
                        .balanceCardShimmerBackground()
                )
            }
        }
        // The column has a fixed 140dp height, and its two buttons are stacked from the top with
        // 10dp between them.
        Column(
            modifier = Modifier
                .height(140.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            DashboardBalanceButton(
                painter = painterResource(R.drawable.img_calc),
                text = stringResource(R.string.dashboard_calculator),
                onClick = onClickCalc,
            )
            DashboardBalanceButton(
                painter = painterResource(R.drawable.img_stratums),
                text = stringResource(R.string.dashboard_stratums),
                onClick = onClickStratums,
            )
        }
    }
}

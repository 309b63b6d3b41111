/*
 * Shows one gift coin as a rounded card that opens and closes when tapped, revealing its balance,
 * profit and payment rows. The open state lives only in this composable's remembered flag, so each
 * card toggles on its own. That one flag drives both the arrow rotation and the visibility of the
 * detail rows. The title gets onClickSelectGiftCoin as its own click handler, separate from the
 * card's toggle.
 */
package dev.prinenex.tpool.feature.dashboard.views.coin_card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import dev.prinenex.tpool.data_module.coins.GiftCoinDetail
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun DashboardGiftCoinCard(
    giftCoin: GiftCoinDetail,
    index: Int,
    onClickSelectGiftCoin: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag starts false, so cards first appear collapsed; remember keeps it across
    // recompositions, but it resets if the card leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // The target flips between 0 and 180 degrees, and the animated value passed down moves
    // gradually between them.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )

    // Clipping comes before clickable so the touch ripple stays inside the 16dp rounded shape.
    // Padding comes after background, so the surface color also fills the 12dp by 4dp inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable { expanded = !expanded }
            .background(
                color = AppTheme.colorScheme.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {

        // index is the number of gift coins: with one, the plain title is shown; with more, the
        // title opens the gift coin picker.
        DashboardCoinTitle(
            imageUrl = giftCoin.imageUrl,
            title = giftCoin.coinName,
            balance = giftCoin.balance,
            isCollapsed = !expanded,
            rotation = arrowRotation,
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
            isMain = index <= 1,
            onClick = onClickSelectGiftCoin
        )

        // The rows expand and shrink vertically as the flag changes, and they are only composed
        // while visible or animating.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Column {
                // Each label fills the coin name into its string resource.
                DashboardCoinCardItem(
                    text = stringResource(
                        R.string.dashboard_coin_balance,
                        giftCoin.coinName
                    ),
                    value = giftCoin.balance
                )
                // The profit and payment rows pass showDivider = true, while the balance row keeps
                // the default.
                DashboardCoinCardItem(
                    text = stringResource(
                        R.string.dashboard_coin_profit,
                        giftCoin.coinName
                    ),
                    value = giftCoin.profitTotal,
                    showDivider = true
                )

                DashboardCoinCardItem(
                    text = stringResource(
                        R.string.dashboard_coin_payment,
                        giftCoin.coinName
                    ),
                    value = giftCoin.paymentTotal,
                    showDivider = true
                )
            }
        }
    }
}

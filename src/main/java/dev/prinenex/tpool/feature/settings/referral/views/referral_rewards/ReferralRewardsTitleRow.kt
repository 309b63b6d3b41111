/*
 * Draws a header row of three labels read from string resources, each given a share of the row's
 * width by a weight from ReferralRewardCoinRowWeight, all in small text with the onBackground
 * color.
 */
package dev.prinenex.tpool.feature.settings.referral.views.referral_rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.feature.settings.referral.ReferralRewardCoinRowWeight
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun ReferralRewardsTitleRow(modifier: Modifier = Modifier) {
    // Weighted children take all the row width the modifier allows, and Alignment.Top keeps labels
    // aligned at their top edges when one wraps onto more lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each label's width is its weight divided by the sum of the three weights; with weights
        // 2, 1 and 1 it would get half, then a quarter each.
        Text(
            modifier = Modifier.weight(ReferralRewardCoinRowWeight.First.weight),
            text = stringResource(R.string.referral_tab_referrals_rewards_title_row_1),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground
            )
        )
        // Reading the weights from ReferralRewardCoinRowWeight keeps column widths equal to any
        // other row built from the same entries.
        Text(
            modifier = Modifier.weight(ReferralRewardCoinRowWeight.Second.weight),
            text = stringResource(R.string.referral_tab_referrals_rewards_title_row_2),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground
            )
        )
        Text(
            modifier = Modifier.weight(ReferralRewardCoinRowWeight.Third.weight),
            text = stringResource(R.string.referral_tab_referrals_rewards_title_row_3),
            style = AppTheme.fonts.smallText.copy(
                color = AppTheme.colorScheme.onBackground
            )
        )
    }
}

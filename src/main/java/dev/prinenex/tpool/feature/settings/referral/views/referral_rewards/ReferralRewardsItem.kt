/*
 * Draws one entry of the referral rewards list: the reward date, the hash rate and the amount with
 * its coin, followed by a divider. The three cells take their widths from the shared
 * ReferralRewardCoinRowWeight values, so every item splits the row in the same proportions.
 * Everything shown comes from the passed ReferralReward, and the item keeps no state.
 */
package dev.prinenex.tpool.feature.settings.referral.views.referral_rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.ReferralReward
import dev.prinenex.tpool.feature.settings.referral.ReferralRewardCoinRowWeight
import dev.prinenex.tpool.ui.common.extension.DateFormat
import dev.prinenex.tpool.ui.common.extension.dateToString
import dev.prinenex.tpool.ui.common.extension.toDecimalPrefixString
import dev.prinenex.tpool.ui.theme.AppTheme

import java.util.Date

@Composable
fun ReferralRewardsItem(
    reward: ReferralReward,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // defaultMinSize sets a 40dp floor but lets the row grow taller when a cell's text wraps.
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 40.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // round goes to the java.util.Date constructor, which reads a long as milliseconds
            // since the epoch, and is then formatted as day, month and year.
            Text(
                modifier = Modifier.weight(
                    ReferralRewardCoinRowWeight.First.weight
                ),
                text = Date(reward.round).dateToString(
                    DateFormat.DD_MM_YYYY
                ),
                style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
            )

            Text(
                modifier = Modifier.weight(
                    ReferralRewardCoinRowWeight.Second.weight
                ),
                text = reward.hashRate.toDecimalPrefixString(),
                style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
            )

            // toPlainString writes the amount without exponent notation. For example, an amount of
            // 1.5E-6 with coin "ABC" shows as "0.0000015 ABC".
            Text(
                modifier = Modifier.weight(
                    ReferralRewardCoinRowWeight.Third.weight
                ),
                text = reward.amount.toPlainString() + " " + reward.coin,
                style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onSecondaryContainer),
            )
        }

        // Each item draws its own divider below the row, so the last item in the list has one too.
        HorizontalDivider(
            color = AppTheme.colorScheme.surfaceContainer,
        )
    }
}

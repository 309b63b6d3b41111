/*
 * Draws a header row of three localized column titles for the referral users list, laid out from
 * the start edge and aligned to the top.
 */
package dev.prinenex.tpool.feature.settings.referral.views.referral_users

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

@Composable
fun ReferralUsersTitleRow(
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // Each title gets weight 1f, so the three share the row width equally; in a 300dp row each
        // column is 100dp, whatever the text length.
        SmallTextOnBackground(
            stringResource(R.string.referral_tab_referrals_title_row_1),
            Modifier.weight(1f)
        )
        SmallTextOnBackground(
            stringResource(R.string.referral_tab_referrals_title_row_2),
            Modifier.weight(1f))
        SmallTextOnBackground(
            stringResource(R.string.referral_tab_referrals_title_row_3),
            Modifier.weight(1f))
    }
}

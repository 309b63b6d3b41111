/*
 * Shows a list of referral rewards that fades in and out, under a caption and a title row, and
 * asks for more pages by itself. A derived scroll flag and the current rewards value are the keys
 * of a launched effect that calls getNextPage. The list only renders the items the caller passes
 * in. New pages must therefore reach this function as a new referralRewards value, or the effect
 * never runs again.
 */
package dev.prinenex.tpool.feature.settings.referral.views.referral_rewards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.ReferralRewards
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.common.extension.bottomPaddingScreen
import dev.prinenex.tpool.ui_module.views.text.style.NormalTextSecondaryOnBackground

import kotlin.collections.emptyList

@Composable
fun ReferralRewards(
    referralRewards: ReferralRewards?,
    visible: Boolean,
    getNextPage: () -> Unit
) {
    FadeInFadeOutAnimation(
        visible = visible
    ) {
        val state = rememberLazyListState()
        // True when the list is empty or scrolled to within the last few items.
        val shouldStartPaginate = remember {
            // derivedStateOf is recomputed as the list scrolls, but it only notifies readers when
            // the boolean actually flips. For example, with 20 items the flag turns true once the
            // last visible index reaches 16.
            derivedStateOf {
                state.layoutInfo.totalItemsCount == 0
                        || (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    ?: 0) >= state.layoutInfo.totalItemsCount - 4
            }
        }
        // The effect restarts when the flag flips or a new rewards value arrives. A null value
        // means nothing is loaded yet, so the first page is requested straight away.
        LaunchedEffect(key1 = shouldStartPaginate.value, key2 = referralRewards) {
            if (referralRewards == null) {
                getNextPage()
                return@LaunchedEffect
            }
            // A page is only fetched while the total is larger than the loaded count. For example,
            // total 30 with 20 loaded near the end fetches, but 30 of 30 stops.
            if ((referralRewards.total > referralRewards.items.size) && shouldStartPaginate.value) getNextPage()
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NormalTextSecondaryOnBackground(
                text = stringResource(R.string.referral_tab_referrals_rewards_text),
                modifier = Modifier.padding(top = 10.dp)
            )

            ReferralRewardsTitleRow(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            )

            LazyColumn(
                state = state,
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(bottom = bottomPaddingScreen),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Null rewards render nothing, so totalItemsCount is 0 and the flag stays true.
                items(referralRewards?.items ?: emptyList()) { reward ->
                    ReferralRewardsItem(
                        reward = reward
                    )
                }
            }
        }
    }
}

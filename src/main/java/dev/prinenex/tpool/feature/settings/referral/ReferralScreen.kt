/*
 * Renders the referral settings screen purely from a ReferralState and reports every user action
 * through callbacks, so the screen never changes state itself. The content is a top-aligned
 * column: a toolbar, the copyable referral link, the selected account coin, the tab row and two
 * paged lists. The selected tab in the state decides which list is visible.
 */
package dev.prinenex.tpool.feature.settings.referral

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.settings.ReferralTab
import dev.prinenex.tpool.feature.settings.referral.views.ReferralTabs
import dev.prinenex.tpool.feature.settings.referral.views.ReferralToolBar
import dev.prinenex.tpool.feature.settings.referral.views.referral_rewards.ReferralRewards
import dev.prinenex.tpool.feature.settings.referral.views.referral_users.ReferralUsers
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui_module.views.NamedGradientTextCopy
import dev.prinenex.tpool.ui_module.views.coin.AccountCoinSelectedCoin

/**
 * The caller must update the state for any click to take effect, for example setting selectedTab
 * after onClickTab. Each list has its own next-page callback.
 */
@Composable
fun ReferralScreen(
    state: ReferralState,
    onClickInfo: () -> Unit,
    onClickCoin: () -> Unit,
    onClickTab: (ReferralTab) -> Unit,
    getNextPageReferralUses: () -> Unit,
    getNextPageReferralRewards: () -> Unit
) {
    // The controller is nullable, so back does nothing when no navigation controller is provided.
    val controller = LocalNavController.current

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReferralToolBar(
            title = stringResource(R.string.settings_referral),
            onClickBack = { controller?.popBackStack() },
            onClickInfo = onClickInfo,
            modifier = Modifier
                .padding(top = 20.dp)
        )

        NamedGradientTextCopy(
            text = stringResource(R.string.referral_link, state.settings.referralCode),
            title = stringResource(R.string.referral_link_title),
            modifier = Modifier
                .padding(top = 40.dp)
        )

        AccountCoinSelectedCoin(
            selectedAccountCoin = state.selectedAccountCoin,
            title = stringResource(R.string.referral_list),
            onClick = onClickCoin,
            modifier = Modifier
                .padding(top = 20.dp)
        )

        // Selecting a tab only reports it through onClickTab; the highlight and list visibility
        // change once the state's selectedTab changes.
        ReferralTabs(
            selectedTab = state.selectedTab,
            onClickTab = onClickTab,
            modifier = Modifier
                .padding(top = 20.dp)
        )

        // Both lists stay composed; only the one matching the selected tab is visible
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The list may be null before data is loaded and is passed on unchanged.
            ReferralUsers(
                referralUses = state.referralUses,
                visible = state.selectedTab == ReferralTab.User,
                getNextPage = getNextPageReferralUses
            )
            ReferralRewards(
                referralRewards = state.referralRewards,
                visible = state.selectedTab == ReferralTab.Rewards,
                getNextPage = getNextPageReferralRewards
            )
        }
    }
}

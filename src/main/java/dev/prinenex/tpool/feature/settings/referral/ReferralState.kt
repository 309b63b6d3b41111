package dev.prinenex.tpool.feature.settings.referral

import dev.prinenex.tpool.data_module.settings.AccountSettingsCoin
import dev.prinenex.tpool.data_module.settings.ReferralRewards
import dev.prinenex.tpool.data_module.settings.ReferralTab
import dev.prinenex.tpool.data_module.settings.ReferralUses
import dev.prinenex.tpool.data_module.settings.Settings

/**
 * Initial state opens the User tab with no lists loaded.
 */
data class ReferralState(
    val settings: Settings = Settings(),

    val referralInfoVisible: Boolean = false,

        val selectedAccountCoin: AccountSettingsCoin = AccountSettingsCoin(),
    val selectCoinDialogVisible: Boolean = false,

        val selectedTab: ReferralTab = ReferralTab.User,

    val referralUses: ReferralUses? = null,
    val referralRewards: ReferralRewards? = null,
)

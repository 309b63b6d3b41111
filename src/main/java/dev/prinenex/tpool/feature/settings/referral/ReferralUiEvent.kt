/*
 * Models the referral UI's inputs as a closed set: tab clicks, info and coin-dialog visibility
 * toggles, a coin choice, and requests for the next page of uses or rewards.
 */
package dev.prinenex.tpool.feature.settings.referral

import dev.prinenex.tpool.data_module.settings.ReferralTab

sealed class ReferralUiEvent {

    data class OnClickTab(val tab: ReferralTab) : ReferralUiEvent()
    data class OnChangeReferralInfoVisible(val visible: Boolean) : ReferralUiEvent()
    data class OnChangeSelectCoinDialogVisible(val visible: Boolean) : ReferralUiEvent()
    data class OnSelectCoin(val coinId: Int) : ReferralUiEvent()
    data object GetNextPageReferralUses : ReferralUiEvent()
    data object GetNextPageReferralRewards : ReferralUiEvent()
}

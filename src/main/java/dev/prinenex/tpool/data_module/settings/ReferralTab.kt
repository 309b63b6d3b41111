/*
 * Two referral tabs, each holding the Android string resource id used as its label.
 */
package dev.prinenex.tpool.data_module.settings

import dev.prinenex.tpool.res_module.R

enum class ReferralTab(val stringRes: Int) {
    User(R.string.referral_tab_referrals),
    Rewards(R.string.referral_tab_rewards),
}

/*
 * Gives each referral reward row column a layout weight.
 */
package dev.prinenex.tpool.feature.settings.referral

enum class ReferralRewardCoinRowWeight(val weight: Float) {
    First(2f),
    Second(3f),
    Third(3f)
}

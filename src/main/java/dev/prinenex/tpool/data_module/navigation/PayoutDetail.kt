/*
 * Serializable record of a payout's amount, address and transaction fields; only the date may be
 * null.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PayoutDetail(
    val amount: String,
    val date: Long?,
    val address: String,
    val tx: String,
    val txUrl: String,
)

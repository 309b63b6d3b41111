/*
 * Serializable data holder for one integer coinId; instances are equal when their coinId values
 * match.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PayoutSettingsEnterEmailCode(
    val coinId: Int
)

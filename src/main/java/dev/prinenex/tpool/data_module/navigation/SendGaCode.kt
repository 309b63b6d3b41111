/*
 * Serializable data holder for one mfaToken string; instances are equal when the tokens match.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SendGaCode(val mfaToken: String)

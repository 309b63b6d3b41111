/*
 * Serializable data holder for one email string, with generated equality, copy and toString.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SendCode(val email: String)

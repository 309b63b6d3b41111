/*
 * Serializable holder for one email string, shaped like ChangeEmailEnterCode but kept as a
 * separate type.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailEnterCodeNewEmail(val email: String)

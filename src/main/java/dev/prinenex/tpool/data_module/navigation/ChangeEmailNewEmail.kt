/*
 * Serializable singleton with no fields, so its type is the only information it carries.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object ChangeEmailNewEmail

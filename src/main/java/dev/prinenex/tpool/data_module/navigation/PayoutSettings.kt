/*
 * Declares a field-free serializable singleton, so it carries no data.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object PayoutSettings

/*
 * Serializable object holding no state; its single instance carries no property values.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Safety

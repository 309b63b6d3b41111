/*
 * Serializable singleton with no properties; kotlinx.serialization encodes it without field data.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object PromoCode

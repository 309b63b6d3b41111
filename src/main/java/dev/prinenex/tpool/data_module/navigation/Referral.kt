/*
 * Field-less serializable singleton; its one instance encodes with no property values.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Referral

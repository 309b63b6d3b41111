/*
 * A serializable data class holding one mail string; equal strings make equal instances.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SendPassword(val mail: String)

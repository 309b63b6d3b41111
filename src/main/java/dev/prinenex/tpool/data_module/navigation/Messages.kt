/*
 * Serializable singleton with no fields, so each reference is one instance.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Messages

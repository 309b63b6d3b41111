/*
 * Serializable singleton object without fields, so it needs no constructor arguments.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Income

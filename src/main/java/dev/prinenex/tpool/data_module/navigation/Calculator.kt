/*
 * Serializable object with no fields, so it carries no arguments as a route.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Calculator

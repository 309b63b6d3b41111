/*
 * Serializable singleton object with no properties or constructor parameters at all.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Onboarding

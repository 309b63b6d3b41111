/*
 * Serializable pair of a startNavigation string and a showSkip flag; when showSkip is missing from
 * input it decodes as false.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CreatePinCodeNavigation(val startNavigation: String, val showSkip: Boolean = false)

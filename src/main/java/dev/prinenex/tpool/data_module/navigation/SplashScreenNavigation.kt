/*
 * A serializable singleton with no fields, so serializing it carries no arguments.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object SplashScreenNavigation

/*
 * Serializable singleton with no properties, so encoding it carries no data.
 */
package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

@Serializable
object Faq

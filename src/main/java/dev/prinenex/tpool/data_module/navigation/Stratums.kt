package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

// Stratums
@Serializable
object Stratums

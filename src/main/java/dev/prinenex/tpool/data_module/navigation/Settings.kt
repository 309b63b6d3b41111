package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

// Settings
@Serializable
object Settings

package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

// Support
@Serializable
object Support

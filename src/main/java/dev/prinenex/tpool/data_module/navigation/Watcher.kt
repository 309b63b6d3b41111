package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

// Watcher
@Serializable
object Watcher

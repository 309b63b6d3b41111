package dev.prinenex.tpool.data_module.navigation

import kotlinx.serialization.Serializable

// Navigation target carrying a page url and an optional title.
@Serializable
data class WebViewNavigation(val url: String, val title: String = "")

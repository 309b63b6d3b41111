/*
 * Immutable main-screen state whose theme and device fields default to null.
 */
package dev.prinenex.tpool.main

data class MainState(
    val isDarkTheme: Boolean? = null,
    val showMainContent: Boolean = false,
    val needPostDevice: Long? = null,
)

/*
 * Shares an optional NavHostController through composition; reads outside any provider get null.
 */
package dev.prinenex.tpool.ui.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }

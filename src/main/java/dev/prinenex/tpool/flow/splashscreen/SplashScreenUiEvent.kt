/*
 * Events the splash screen sends to its view model; the navigation controller passed along may be
 * null.
 */
package dev.prinenex.tpool.flow.splashscreen

import androidx.navigation.NavHostController

sealed class SplashScreenUiEvent {

    data class GoToNextScreen(val navController: NavHostController?) : SplashScreenUiEvent()
}

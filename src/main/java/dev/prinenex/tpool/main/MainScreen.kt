/*
 * Draws the app root only once the view model allows it. Nothing is rendered while showMainContent
 * is false or isDarkTheme is still null. When both are set, it applies AppTheme with that dark
 * flag and fills the screen with a Scaffold hosting global navigation and the snackbar handler.
 */
package dev.prinenex.tpool.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.prinenex.tpool.main.views.SnackBarHandler
import dev.prinenex.tpool.navigation.GlobalNavigation
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun MainScreen( viewModel: MainViewModel){

    val state = viewModel.state.collectAsStateWithLifecycle()

    if(state.value.showMainContent)
    {
        // The early return leaves the screen blank until a theme value arrives; recomposition
        // draws it once state updates.
        val isDark = state.value.isDarkTheme ?: return
        AppTheme(isDark) {
            Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        containerColor = AppTheme.colorScheme.background
                    ) { innerPadding ->
                        GlobalNavigation(modifier = Modifier.padding(innerPadding))
                        // Gets the same inner padding as navigation, so snackbars also stay clear
                        // of the Scaffold's insets.
                        SnackBarHandler(modifier = Modifier.padding(innerPadding))
                    }
            }
    }
}

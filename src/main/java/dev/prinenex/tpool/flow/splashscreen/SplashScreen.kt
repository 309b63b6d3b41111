/*
 * Shows a centered logo on the theme background and, on first composition, asks the view model to
 * move on by handing it the current navigation controller.
 */
package dev.prinenex.tpool.flow.splashscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun SplashScreen(model: SplashScreenViewModel = hiltViewModel()) {
    val navController = LocalNavController.current
    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // restarted by recompositions, so the event is sent once per entry.
    LaunchedEffect(Unit) {
        model.handleUiEvent(SplashScreenUiEvent.GoToNextScreen(navController))
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        // A null description marks the logo as decorative for accessibility, and Fit keeps its
        // aspect ratio within the padded full width.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.img_logo),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp),
            contentScale = ContentScale.Fit
        )
    }
}

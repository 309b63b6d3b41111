/*
 * Shows a full-screen prompt asking whether to turn on face-based biometric unlock. An
 * illustration, a title and explanatory text sit near the top, and two buttons are pinned to the
 * bottom. Both buttons send the same OnClickSaveBiometric event to the view model, differing only
 * in the boolean value, and pass it a callback that performs the navigation. The popOnSave flag
 * decides where that callback goes: back one screen, or to the dashboard with the back stack
 * cleared. If the nav controller from the composition local is null, the callback navigates
 * nowhere.
 */
package dev.prinenex.tpool.flow.biometry

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.navigation.LocalNavController
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.button.SubmitButton
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextOnBackgroundCenter
import dev.prinenex.tpool.ui_module.views.text.style.MegaBoldTextOnBackground

/**
 * Callers may pass a model; otherwise hiltViewModel supplies one for the current owner.
 */
@Composable
fun BiometryScreen(
    popOnSave: Boolean,
    model: BiometryViewModel = hiltViewModel(),
) {
    // This controller is one of the keys of both remembered click lambdas below, so a different
    // controller rebuilds them.
    val navController = LocalNavController.current


    // The outer Box fills the screen so the button column can be aligned to its bottom regardless
    // of how tall the content column is.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The content starts 120dp below the top and is centred horizontally. Nothing here
        // scrolls, so long text can run under the buttons.
        Column(modifier = Modifier.padding(top = 120.dp), horizontalAlignment =  Alignment.CenterHorizontally) {
            // A 150dp tile in onPrimary with 42dp corners frames the face illustration and centres
            // it.
            Box(
                modifier = Modifier
                    .size(150.dp).background(
                        color = AppTheme.colorScheme.onPrimary,
                        shape = RoundedCornerShape(42.dp)
                    ), contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription marks the image as decorative for accessibility
                // services.
                Image(imageVector = ImageVector.vectorResource(R.drawable.img_face_id), contentDescription = null)
            }
            MegaBoldTextOnBackground(
                text = stringResource(R.string.biometry_title),
                modifier = Modifier
                    .padding(top = 40.dp),
            )
            // The 52dp side padding narrows the body text so it wraps into a centred block under
            // the title.
            MediumTextOnBackgroundCenter(
                text = stringResource(R.string.biometry_text),
                modifier = Modifier
                    .padding(start = 52.dp, top = 20.dp, end = 52.dp),

            )
        }
        // All buttons here use fillMaxWidth, so the Start alignment has no visible effect. The
        // 20dp sides and 40dp bottom set their margins.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 40.dp),
            horizontalAlignment = Alignment.Start,
        ) {

                // After saving, either return to the previous screen or open the dashboard without the PIN screen
                GradientButton(onClick = remember(model, popOnSave, navController) { {
                    // Navigation runs only when the view model invokes goToDashboard, never
                    // directly from the click.
                    model.handleUiEvent(BiometryUiEvent.OnClickSaveBiometric( value = true, goToDashboard = {
                        if (popOnSave) {
                            // With popOnSave true, the dashboard is never opened and the user
                            // returns to whatever screen pushed this one.
                            navController?.popBackStack()
                        } else {
                            navController?.navigate(DashBoard) {
                                // Popping to 0 inclusively clears the whole back stack, so Back
                                // from the dashboard cannot reopen the PIN or biometry screens.
                                popUpTo(0) {
                                    inclusive = true
                                }
                            }
                        }
                    }))
                } }, text = stringResource(R.string.biometry_face_id_on),
                    modifier = Modifier.fillMaxWidth().height(60.dp))
            // Same event as the button above with value = false. Both lambdas are remembered
            // on model, popOnSave and navController, so they are rebuilt only when one of these
            // changes.
            SubmitButton(onClick = remember(model, popOnSave, navController) {{
                // A value of false records the choice to keep biometric unlock off, then leads to
                // the same navigation as enabling it.
                model.handleUiEvent(BiometryUiEvent.OnClickSaveBiometric( value = false, goToDashboard = {
                    if (popOnSave) {
                        navController?.popBackStack()
                    } else {
                        navController?.navigate(DashBoard) {
                            popUpTo(0) {
                                inclusive = true
                            }
                        }
                    }
                }))
            } }, text = stringResource(R.string.biometry_face_id_off),
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp).height(60.dp))
        }
    }

}

/*
 * Draws the shared card for authorization screens: a header box with the title, an optional back
 * button and an optional caption, then the caller's content, then a full-width gradient button. It
 * keeps no state of its own. Every click and label comes in through parameters, and the button
 * click goes straight to onButtonClick.
 */
package dev.prinenex.tpool.flow.auth.authorization.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import dev.prinenex.tpool.ui_module.views.text.style.MediumTextSecondaryOnBackground
import dev.prinenex.tpool.ui_module.views.text.style.MegaSemiboldTextOnPrimary

@Composable
fun AuthorizationCard(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    caption: String? = null,
    buttonText: String = stringResource(R.string.next),
    buttonEnabled: Boolean = true,
    buttonLoading: Boolean = false,
    onButtonClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Padding comes before background, so the rounded background sits 16dp inside the horizontal
    // bounds given by the caller's modifier.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .background(color = AppTheme.colorScheme.onBackground, shape = RoundedCornerShape(16.dp))
    ) {
        // Box stacks its children, so the title, the back button and the caption overlap. The
        // title's 40dp top padding keeps it below the 32dp back button.
        Box(Modifier.fillMaxWidth()) {

            MegaSemiboldTextOnPrimary(title, Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp))

            // The back button is drawn only when onBack is given. A null onBack leaves just the
            // title and caption in the header.
            if (onBack != null) {
                Box(
                    Modifier
                        .padding(4.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center
                ) {
                    // The chevron is rotated 90 degrees to point back. contentDescription is null,
                    // so screen readers give it no label.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron),
                        contentDescription = null,
                        Modifier
                            .rotate(90f)
                            .size(16.dp),
                        tint = AppTheme.colorScheme.surfaceContainer
                    )
                }
            }


            // The caption is pinned to the top-right corner, above the title line.
            if (caption != null) {
                MediumTextSecondaryOnBackground(
                    caption, Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 12.dp, end = 16.dp)
                )
            }

        }

        // The 24dp inset matches the title's side padding, so the content lines up with it.
        Box(Modifier.padding(horizontal = 24.dp)) {
            content()
        }

        // buttonEnabled is passed only as the gradient flag. The 40dp bottom padding mirrors the
        // title's 40dp top padding.
        GradientButton(
            onButtonClick,
            buttonText,
            modifier = Modifier
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 40.dp)
                .fillMaxWidth()
                .height(48.dp),
            gradient = buttonEnabled,
            isLoading = buttonLoading
        )
    }
}

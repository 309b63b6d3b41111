/*
 * Renders one onboarding page as a full-screen box: an optional image fills the height from the
 * top, and a column with the centered title and body text sits at the bottom over a gradient
 * backdrop. The image and both texts come from resource ids in the page content, while colors and
 * text styles come from AppTheme.
 */
package dev.prinenex.tpool.flow.onboarding.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.flow.onboarding.OnBoardingPageContent
import dev.prinenex.tpool.ui.theme.AppTheme

@Composable
fun OnBoardingPage(
    page: OnBoardingPageContent
) {
    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // When imgResId is null no image is drawn and only the text column shows.
        page.imgResId?.let {
            // FillHeight scales the image to the box height minus the 60dp bottom padding, letting
            // its width follow the aspect ratio.
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxHeight()
                    .padding(bottom = 60.dp)
            )
        }

        // Declared after the image, so it draws on top of it. The four evenly spaced colors put
        // the fade from 0.05 to full alpha in the top third, leaving the lower two thirds opaque
        // behind the text.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            AppTheme.colorScheme.background.copy(alpha = 0.05F),
                            AppTheme.colorScheme.background.copy(alpha = 1F),
                            AppTheme.colorScheme.background.copy(alpha = 1F),
                            AppTheme.colorScheme.background.copy(alpha = 1F),
                        )
                    ),
                )
                .padding(start = 40.dp, top = 60.dp, end = 40.dp, bottom = 100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This 40dp adds to the column's 60dp top padding, placing the title 100dp below the
            // gradient's top edge.
            Text(
                modifier = Modifier.padding(top = 40.dp),
                text = stringResource(id = page.titleResId),
                style = AppTheme.fonts.extraSemiboldTextCenter.copy(color = AppTheme.colorScheme.onBackground)
            )
            // No spacer separates this body text from the title.
            Text(
                text = stringResource(id = page.textResId),
                style = AppTheme.fonts.mediumTextCenter.copy(color = AppTheme.colorScheme.onBackground)
            )

        }
    }
}

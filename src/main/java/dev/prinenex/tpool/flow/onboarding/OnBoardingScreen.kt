/*
 * Shows a swipeable onboarding flow over the given page contents (all OnBoardingPageContent
 * entries by default), with a page indicator at the bottom. One pager state drives every overlaid
 * control: a back text fades in after the first page and animates one page back, and a button
 * fades in on the last page. The skip text and that button both call onClickSkip, so skipping and
 * finishing leave the screen the same way.
 */
package dev.prinenex.tpool.flow.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.flow.onboarding.views.HorizontalPagerIndicator
import dev.prinenex.tpool.flow.onboarding.views.OnBoardingPage
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.button.GradientButton
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(
    onClickSkip: () -> Unit,
    pages:List<OnBoardingPageContent> = OnBoardingPageContent.entries
) {
    val coroutineScope = rememberCoroutineScope()
    // The page count is read from pages.size through the lambda, so the pager's range always
    // matches the list it indexes in the page content below.
    val pagerState = rememberPagerState { pages.size }

    Box(modifier = Modifier.fillMaxSize()) {

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = 76.dp)
        ) { page ->
            OnBoardingPage(page = pages[page])
        }

        // Back is hidden on the first page: with three pages it shows for indices 1 and 2 only.
        FadeInFadeOutAnimation(visible = pagerState.currentPage > 0) {
            Text(
                text = stringResource(R.string.back),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(pagerState, coroutineScope) {
                            {
                                // The click lambda is remembered against pagerState and
                                // coroutineScope so it stays stable across recompositions. The
                                // page is checked again at click time, so a tap during the
                                // fade-out never targets page -1.
                                if (pagerState.currentPage > 0) {
                                    // animateScrollToPage suspends, so it runs in the scope tied
                                    // to this composition and is cancelled when the screen leaves
                                    // it.
                                    coroutineScope.launch {
                                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                    }
                                }
                            }
                        }
                    )
                    .padding(28.dp),
                style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
            )
        }

        // Passing null as indication means taps on this text show no ripple.
        Text(
            text = stringResource(R.string.onboarding_skip),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClickSkip
                )
                .padding(28.dp),
            style = AppTheme.fonts.normalText.copy(color = AppTheme.colorScheme.onBackground),
        )


        // The indicator reads the same pagerState, so it follows both swipes and back taps.
        HorizontalPagerIndicator(
            pagerState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 80.dp)
        )

        // Visible only on the last index: with three pages, only when currentPage is 2.
        FadeInFadeOutAnimation(
            visible = pagerState.currentPage == pages.size - 1,
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // Despite the next label, this calls onClickSkip, the same exit as the skip text.
            GradientButton(
                onClick = onClickSkip,
                text = stringResource(R.string.next),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(48.dp)
            )
        }
    }
}

/*
 * Draws a bottom navigation bar that fades in and out with four equal-width items over a gradient
 * backdrop. Three items navigate through checkDestination on the shared global NavHostController.
 * The fourth opens a chat link from CommonLocalRepository in a browser custom tab. The caller
 * chooses which item is highlighted through activeMainBottomNavMenu and shows or hides the whole
 * bar with visible.
 */
package dev.prinenex.tpool.navigation.main.views

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import dev.prinenex.tpool.data_module.navigation.DashBoard
import dev.prinenex.tpool.data_module.navigation.Income
import dev.prinenex.tpool.data_module.navigation.MainBottomNavMenu
import dev.prinenex.tpool.data_module.navigation.Workers
import dev.prinenex.tpool.data_module.workers.WorkerStatus
import dev.prinenex.tpool.repository.network.common.CommonLocalRepository
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * Each item's selected flag comes only from comparing activeMainBottomNavMenu with that item's
 * entry. Support is therefore highlighted only when the caller passes MainBottomNavMenu.Support,
 * even though tapping it leaves navigation unchanged.
 */
@Composable
fun BottomNavMenu(
    visible: Boolean,
    globalNavController: NavHostController,
    activeMainBottomNavMenu: MainBottomNavMenu,
    modifier: Modifier = Modifier
) {
    // The context is read during composition because LocalContext is a composition local, and the
    // Support click lambda later needs it to launch the tab.
    val context = LocalContext.current
    // The caller's modifier goes to this animated wrapper, not to the boxes inside it, so sizing
    // or placement from outside applies to the bar as a whole.
    FadeInFadeOutAnimation(
        visible = visible,
        modifier = modifier
    ) {
        // The 130dp backdrop runs from 5% to full background alpha top to bottom, so the bar
        // blends into whatever lies above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colorScheme.background.copy(alpha = 0.05f),
                            AppTheme.colorScheme.background.copy(alpha = 1f)
                        )
                    )
                )
        ) {
            // The 20dp top padding plus the 90dp height leaves 20dp of gradient above the card and
            // 20dp below it (130 - 20 - 90). Border and fill share the 24dp shape, so the fill
            // follows the same rounded outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, top = 20.dp)
                    .height(90.dp)
                    .border(
                        border = BorderStroke(1.dp, AppTheme.colorScheme.surfaceContainer),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .background(
                        color = AppTheme.colorScheme.background.copy(alpha = 0.8f),
                        shape = RoundedCornerShape(24.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Each item takes weight(1f), so the four items split the width equally after the
                // 16dp side padding and the three 8dp gaps.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Keying remember on the controller keeps the same click lambda across
                    // recompositions until the controller instance changes.
                    BottomNavMenuItem(
                        selected = activeMainBottomNavMenu == MainBottomNavMenu.Dashboard,
                        text = stringResource(R.string.navigation_dashboard),
                        onClick = remember(globalNavController) {
                            { checkDestination(globalNavController, DashBoard) }
                        },
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.img_navigation_dashboard_inactive,
                        selectedIconRes = R.drawable.img_navigation_dashboard_active
                    )
                    // The Workers tab always opens with the WorkerStatus.All filter, whatever
                    // filter was used before.
                    BottomNavMenuItem(
                        selected = activeMainBottomNavMenu == MainBottomNavMenu.Workers,
                        text = stringResource(R.string.navigation_workers),
                        onClick = remember(globalNavController) {
                            { checkDestination(globalNavController, Workers(WorkerStatus.All)) }
                        },
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.img_navigation_workers_inactive,
                        selectedIconRes = R.drawable.img_navigation_workers_active
                    )
                    BottomNavMenuItem(
                        selected = activeMainBottomNavMenu == MainBottomNavMenu.Income,
                        text = stringResource(R.string.navigation_income),
                        onClick = remember(globalNavController) {
                            { checkDestination(globalNavController, Income) }
                        },
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.img_navigation_income_inactive,
                        selectedIconRes = R.drawable.img_navigation_income_active
                    )
                    // Keyed on context rather than the controller, because this action only needs
                    // the context to launch the tab.
                    BottomNavMenuItem(
                        selected = activeMainBottomNavMenu == MainBottomNavMenu.Support,
                        text = stringResource(R.string.navigation_support),
                        onClick = remember(context) {
                            {
                                // Opens the support chat in a custom tab; nothing happens without a chat link
                                val chat = CommonLocalRepository.links.value.chat
                                // links.value is read on each tap, not at composition, so a link
                                // loaded after the bar was first drawn is still used.
                                if (chat.isNotEmpty()) {
                                    // setShowTitle shows the page title in the tab's toolbar.
                                    val intent = CustomTabsIntent.Builder()
                                        .setShowTitle(true)
                                        .build()
                                    intent.launchUrl(context, Uri.parse(chat))
                                }
                            }
                        },
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.img_navigation_support_inactive,
                        selectedIconRes = R.drawable.img_navigation_support_active
                    )
                }
            }
        }
    }
}

/**
 * Navigates to route and first pops the back stack up to and including an existing entry for that
 * route, so repeated taps do not pile up copies. For example, a stack of DashBoard then Workers,
 * followed by a tap on DashBoard, removes both entries and pushes a fresh DashBoard.
 */
fun <T : Any> checkDestination(globalNavController: NavHostController, route: T) {
    try {
        globalNavController.navigate(route) {
            popUpTo(route) {
                inclusive = true
            }
        }
    } catch (e: Exception) {
        // If the popping navigation throws, this plain call pushes route on top and removes
        // nothing. An exception from this second call is not caught here and reaches the click
        // handler.
        globalNavController.navigate(route)
    }
}

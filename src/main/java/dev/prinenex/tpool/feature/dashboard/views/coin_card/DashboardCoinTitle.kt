/*
 * Draws a coin card's header row. On the left is a title block, chosen by whether the coin is the
 * main one or a gift coin. On the right is a balance that hides when the card collapses, next to a
 * chevron turned by the caller's rotation.
 */
package dev.prinenex.tpool.feature.dashboard.views.coin_card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.animation.FadeInFadeOutAnimation
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumSemiboldTextOnBackground

@Composable
internal fun DashboardCoinTitle(
    imageUrl: String,
    title: String,
    balance: String,
    isCollapsed: Boolean,
    rotation: Float,
    modifier: Modifier = Modifier,
    isMain: Boolean = true,
    onClick: () -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {

        // Only the gift branch receives onClick, so a passed click handler does nothing when
        // isMain is true.
        if (isMain) {
            DashBoardMainCoinTitle(
                imageUrl = imageUrl,
                title = title
            )
        } else {
            DashBoardGiftCoinTitle(
                imageUrl = imageUrl,
                title = title,
                onClickSelectGiftCoin = onClick
            )
        }

        // SpaceBetween on the outer row pushes this group to the far end, and spacedBy keeps 8 dp
        // between balance and chevron.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The balance is visible only while isCollapsed is false.
            FadeInFadeOutAnimation(
                visible = !isCollapsed
            ) {
                MediumSemiboldTextOnBackground(text = balance)
            }

            // With a null contentDescription, accessibility services skip the icon. Rotation is in
            // degrees, so 180f flips the chevron.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = AppTheme.colorScheme.onSecondaryContainer
            )
        }
    }
}

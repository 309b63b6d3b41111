/*
 * Draws a 32dp top bar for the referral screen, with a back icon on the left, a title in the
 * middle and an info button on the right. Both taps go back to the caller through the two
 * callbacks, so the bar keeps no screen state. The only thing it remembers is the interaction
 * source used by the back icon.
 */
package dev.prinenex.tpool.feature.settings.referral.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackgroundCenter

@Composable
fun ReferralToolBar(
    title: String,
    onClickBack: () -> Unit,
    onClickInfo: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().height(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val backIcon = ImageVector.vectorResource(R.drawable.ic_back)
        // remember keeps one MutableInteractionSource across recompositions. Together with
        // indication = null, this gives the back icon no ripple or press highlight, while the info
        // button keeps IconButton's default touch feedback.
        val interactionSource = remember { MutableInteractionSource() }

        Icon(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickBack,
            ),
            imageVector = backIcon,
            contentDescription = null,
            tint = AppTheme.colorScheme.onBackground,
        )

        // weight(1f) gives the title all the width left after the two icons, which pushes the info
        // button to the right edge.
        MediumBoldTextOnBackgroundCenter(
            text = title,
            modifier = Modifier.weight(1f),
        )

        // The info icon sits inside IconButton rather than using a clickable modifier, so it gets
        // the standard button touch handling that the back icon leaves out.
        IconButton(
            onClick = onClickInfo,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_question),
                contentDescription = null,
                tint = AppTheme.colorScheme.onBackground,
            )
        }
    }
}

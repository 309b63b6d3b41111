/*
 * Draws a full-width top bar: a back icon at the start, then a title across the remaining width;
 * tapping the icon just calls onClickBack.
 */
package dev.prinenex.tpool.ui_module.views.toolbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.style.MediumBoldTextOnBackgroundCenter

@Composable
fun NavigationToolbar(
  onClickBack: () -> Unit,
  modifier: Modifier = Modifier,
  text: String = ""
) {

  // Padding precedes height, so the content gets 32dp inside 20dp top and bottom padding, 72dp in
  // total.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 20.dp)
      .height(32.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Clipping before clickable gives a circular touch area; indication null removes the ripple,
    // and the remembered interaction source persists across recompositions.
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_back),
      contentDescription = null,
      modifier = Modifier
        .clip(CircleShape)
        .clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = onClickBack
        ),
      tint = AppTheme.colorScheme.onBackground
    )

    // Weight 1f takes the width left after the icon; the 24dp end padding shifts the centred title
    // 12dp left within it.
    MediumBoldTextOnBackgroundCenter(
      text = text,
      modifier = Modifier
        .weight(1f)
        .padding(end = 24.dp)
    )
  }
}

/*
 * Composable icon button that shows the edit drawable and runs the caller's onClickEdit lambda on
 * tap, applying the caller's modifier to the button itself.
 */
package dev.prinenex.tpool.feature.workers.views.workers

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import dev.prinenex.tpool.res_module.R

@Composable
fun WorkerItemAction(
    onClickEdit: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        onClick = onClickEdit,
        modifier = modifier,
        content = { Image(ImageVector.vectorResource(R.drawable.img_edit), null) }
    )
}

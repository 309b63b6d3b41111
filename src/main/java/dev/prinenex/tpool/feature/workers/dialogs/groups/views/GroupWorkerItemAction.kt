/*
 * Shows a row with a pencil button followed by a trash button, each passing its tap straight to
 * the caller's edit or delete callback; the row keeps no state of its own.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.feature.workers.R

@Composable
fun GroupWorkerItemAction(
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 8 dp end padding is chained after the caller's modifier, so it sits inside any size or
    // background the caller sets.
    Row(
        modifier = modifier.padding(end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each 40 dp button around a 24 dp icon leaves 8 dp of touch area on every side.
        IconButton(
            onClick = onClickEdit,
            modifier = Modifier.size(40.dp)
        ) {
            // The icon has a null content description, so the image gives no text label to
            // accessibility services.
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_pencil),
                contentDescription = null
            )
        }
        IconButton(
            onClick = onClickDelete,
            modifier = Modifier.size(40.dp)
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = null
            )
        }
    }
}

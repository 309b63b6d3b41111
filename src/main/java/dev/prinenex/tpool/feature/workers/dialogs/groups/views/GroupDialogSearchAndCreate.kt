/*
 * Builds one full-width row holding a search field and an optional create button. The search text
 * is hoisted: the caller owns searchText and receives each edit through onChangeSearchText, so the
 * field shows only what the caller passes back in.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.SearchText

@Composable
internal fun GroupDialogSearchAndCreate(
    searchText: String,
    onChangeSearchText: (String) -> Unit,
    onClickGroupCreate: () -> Unit,
    showCreateButton: Boolean,
    modifier: Modifier = Modifier
) {
    // The 20.dp spacing applies only between children, so when the button is hidden the field has
    // no trailing gap.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the field all width left after the 36.dp button, or the whole row when
        // the button is absent.
        SearchText(
            text = searchText,
            onValueChange = onChangeSearchText,
            modifier = Modifier.weight(1f),
            placeholderText = stringResource(R.string.worker_groups_search_placeholder)
        )
        // When false, no button is composed, so onClickGroupCreate cannot fire.
        if (showCreateButton) {
            // The colours invert the theme, with an onBackground container and a background-tinted
            // plus icon.
            IconButton(
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = AppTheme.colorScheme.onBackground
                ),
                modifier = Modifier.size(36.dp),
                onClick = onClickGroupCreate,
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_plus),
                        contentDescription = null,
                        tint = AppTheme.colorScheme.background
                    )
                }
            )
        }
    }
}

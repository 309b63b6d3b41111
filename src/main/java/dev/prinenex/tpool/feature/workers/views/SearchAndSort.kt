/*
 * Renders one horizontal bar with a fixed-width search field, a sort icon and a group chip pushed
 * to the far end. The only state kept here is a remembered interaction source. The search text and
 * the selected group come in from the caller, and each tap or edit goes back out through one of
 * the three callbacks, so the caller decides what changes.
 */
package dev.prinenex.tpool.feature.workers.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.data_module.workers.WorkerGroup
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.text.SearchText

@Composable
fun SearchAndSort(
    searchText: String,
    selectedGroup: WorkerGroup,
    onChangeSearchText: (String) -> Unit,
    onClickSort: () -> Unit,
    onClickGroup: () -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy also puts 8dp around the Spacer, so at least 16dp separates the sort icon from the
    // group chip even when the Spacer gets no width.
    Row(
        modifier.fillMaxWidth(),
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically
    ) {
        // The fixed 192dp width lets the group chip and the Spacer share whatever width is left.
        SearchText(
            searchText,
            onChangeSearchText,
            Modifier.width(192.dp),
            stringResource(R.string.workers_search_placeholder)
        )
        // Remembered so that the same source survives recomposition; with indication set to null,
        // tapping the sort icon shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            ImageVector.vectorResource(R.drawable.ic_sort),
            null,
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickSort
            ),
            AppTheme.colorScheme.onSecondaryContainer
        )
        // The weight takes up all leftover width, which pushes the group chip to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        // The clip comes before clickable so the press effect stays inside the 8dp rounded
        // corners, and the padding comes after it so the padded area is also tappable.
        Box(
            modifier = Modifier
                .height(36.dp)
                .background(
                    color = AppTheme.colorScheme.surfaceContainer,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClickGroup)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Falls back to the generic label when the group has no name
            val name = if (selectedGroup.name.isNotEmpty()) selectedGroup.name
            else stringResource(R.string.workers_groups)
            // One line with an ellipsis keeps a long group name from growing the 36dp chip.
            Text(
                name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.fonts.smallText.copy(color = AppTheme.colorScheme.onBackground)
            )
        }
    }
}

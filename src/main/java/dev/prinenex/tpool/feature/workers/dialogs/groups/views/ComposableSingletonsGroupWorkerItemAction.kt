/*
 * Provides two icon lambdas for group actions (edit and delete), each drawing a vector drawable
 * with no content description and a tint read from AppTheme.
 */
package dev.prinenex.tpool.feature.workers.dialogs.groups.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui.theme.AppTheme

/**
 * The tint comes from the surface container colour at composition time, so it follows the active
 * scheme.
 */
internal val editGroupIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_edit),
        contentDescription = null,
        tint = AppTheme.colorScheme.surfaceContainer
    )
}

/**
 * The error colour sets deletion apart from the edit icon.
 */
internal val deleteGroupIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_group_delete),
        contentDescription = null,
        tint = AppTheme.colorScheme.error
    )
}

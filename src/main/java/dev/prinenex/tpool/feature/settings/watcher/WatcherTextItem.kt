/*
 * Shows one line of explanatory text, taken from string resources, as an item in a lazy list, with
 * 12 dp padding above and below.
 */
package dev.prinenex.tpool.feature.settings.watcher

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.text.style.SmallTextOnBackground

/**
 * The LazyItemScope receiver means it can only be called from inside a lazy list's item block.
 */
@Composable
fun LazyItemScope.WatcherTextItem() {
    SmallTextOnBackground(
        text = stringResource(R.string.watcher_text),
        modifier = Modifier
            .padding(vertical = 12.dp)
    )
}

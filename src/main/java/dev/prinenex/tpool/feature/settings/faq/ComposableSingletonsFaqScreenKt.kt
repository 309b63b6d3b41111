/*
 * Holds the FAQ list's title chip as a composable lambda, so a lazy list can add it as an item.
 */
package dev.prinenex.tpool.feature.settings.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.prinenex.tpool.res_module.R
import dev.prinenex.tpool.ui_module.views.chip.Chip

/**
 * As an object, each lambda is created once and the same instance is reused across recompositions.
 */
internal object ComposableSingletonsFaqScreenKt {
    // Title chip shown as the first item of the FAQ list
    val faqTitle: @Composable LazyItemScope.() -> Unit = {
        Chip(stringResource(R.string.faq_title), Modifier.padding(top = 10.dp), minHeight = 42)
    }
}

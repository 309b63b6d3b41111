/*
 * An immutable snapshot of the FAQ screen; both fields stay empty until they are loaded.
 */
package dev.prinenex.tpool.feature.settings.faq

import dev.prinenex.tpool.data_module.settings.Faq

data class FaqState(
    val supportTelegram: String = "",
    val faq: List<Faq> = emptyList()
)

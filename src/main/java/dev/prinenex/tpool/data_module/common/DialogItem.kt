/*
 * Selectable dialog entry. Every field has a default, so DialogItem() gives an empty, unselected
 * item.
 */
package dev.prinenex.tpool.data_module.common

data class DialogItem(
    val id: Int = 0,
    val imageUrl: String = "",
    val name: String = "",
    val isSelected: Boolean = false,
    val firstGiftCoinId: Int? = null,
    val imagesUrl: List<String> = emptyList()
)

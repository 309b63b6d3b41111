/*
 * Non-null configuration built by ConfigContentDto.toData, holding the shared links.
 */
package dev.prinenex.tpool.data_module.common

data class ConfigContent(
    val links: Links
)

package dev.prinenex.tpool.data_module.common

/**
 * Nullable because the JSON may omit links; toData substitutes an empty Links.
 */
data class ConfigContentDto(
    val links: LinksDto?
)

package dev.prinenex.tpool.data_module.workers

/**
 * A worker's group id and name; both default to empty strings.
 */
data class WorkersItemGroup(
    val id: String = "",
    val name: String = ""
)

/*
 * Five integer rule counts, each defaulting to zero when omitted.
 */
package dev.prinenex.tpool.data_module.authorization

data class RulesStrength(
    val alpha: Int = 0,
    val uppercase: Int = 0,
    val lowercase: Int = 0,
    val numeric: Int = 0,
    val special: Int = 0
)

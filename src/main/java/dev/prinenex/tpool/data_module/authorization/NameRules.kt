/*
 * Username limits, with a default length range of 6 to 30.
 */
package dev.prinenex.tpool.data_module.authorization

data class NameRules(
    val minLength: Int = 6,
    val maxLength: Int = 30,
    val strength: RulesStrength = RulesStrength()
)

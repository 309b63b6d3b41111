/*
 * Holds password length bounds and strength; unset fields default to zero or a default-constructed
 * RulesStrength.
 */
package dev.prinenex.tpool.data_module.authorization

data class PasswordRules(
    val minLength: Int = 0,
    val maxLength: Int = 0,
    val strength: RulesStrength = RulesStrength(),
)

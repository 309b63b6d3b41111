/*
 * Immutable screen snapshot: typed name, its rules and check results, where null length results
 * stay hidden and never block completion.
 */
package dev.prinenex.tpool.flow.auth.authorization.create_account

import dev.prinenex.tpool.data_module.authorization.NameRules

data class CreateAccountState(
    val nameRules: NameRules = NameRules(),
    val accountName: String = "",
    val hasOnlyCharAndNumber: Boolean = false,
    val hasLengthMin: Boolean? = null,
    val hasLengthMax: Boolean? = null,
)

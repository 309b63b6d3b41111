/*
 * Pairs one question string with its answer string.
 */
package dev.prinenex.tpool.data_module.settings

data class Faq(
    val question: String = "",
    val answer: String = ""
)

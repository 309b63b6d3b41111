/*
 * Holds Otp length and delay; both default to zero when not passed.
 */
package dev.prinenex.tpool.data_module.authorization

data class Otp(
    val length: Int = 0,
    val delay: Int = 0,
)

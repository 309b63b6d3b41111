/*
 * Holds the typed password; it starts empty.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password

data class SendPasswordState(
    val password:String = ""
)

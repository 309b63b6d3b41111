/*
 * Holds the typed GA code; it starts empty, so the enter button starts disabled.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_ga_code

data class SendGaCodeState(
    val gaCode: String = ""
)

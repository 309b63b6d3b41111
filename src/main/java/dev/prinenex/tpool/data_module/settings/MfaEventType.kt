/*
 * Lists three Mfa events: switching it on, switching it off, and deleting it.
 */
package dev.prinenex.tpool.data_module.settings

enum class MfaEventType {
    MfaOn,
    MfaOff,
    MfaDelete
}

/*
 * Three start cases for PIN code handling: create, create with settings, or change.
 */
package dev.prinenex.tpool.data_module.common

enum class PinCodeStartNavigation {
    CreatePinCode,
    CreatePinCodeWithSettings,
    ChangePinCode
}

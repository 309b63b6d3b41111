/*
 * Lists four account states as enum constants, and their declared order sets each ordinal.
 */
package dev.prinenex.tpool.data_module.settings

enum class AccountStatus {
    Root,
    Current,
    Active,
    Disabled
}

/*
 * Enumerates five constants; their declaration order fixes each one's ordinal value.
 */
package dev.prinenex.tpool.data_module.navigation

enum class MainBottomNavMenu {
    Empty, Dashboard, Workers, Income, Support
}

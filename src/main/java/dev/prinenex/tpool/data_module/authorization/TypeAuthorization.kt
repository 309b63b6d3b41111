/*
 * Two authorization kinds, each carrying a snake_case string in value.
 */
package dev.prinenex.tpool.data_module.authorization

enum class TypeAuthorization(val value: String) {
    SignUp("sign_up"),
    SignIn("sign_in"),
}

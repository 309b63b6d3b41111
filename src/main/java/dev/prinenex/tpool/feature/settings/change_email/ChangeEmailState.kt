/*
 * Immutable snapshot of the change-email form: account settings, typed new address and code, and
 * captcha visibility, all defaulting to empty.
 */
package dev.prinenex.tpool.feature.settings.change_email

import dev.prinenex.tpool.data_module.settings.Settings

data class ChangeEmailState(val settings: Settings = Settings(),
                            val newEmail: String = "",
                            val mfaCode: String = "",
                            val captchaVisible: Boolean = false)

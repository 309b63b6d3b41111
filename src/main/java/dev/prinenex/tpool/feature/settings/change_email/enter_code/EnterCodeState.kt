/*
 * Holds the typed codes and flags; defaults are empty strings and false.
 */
package dev.prinenex.tpool.feature.settings.change_email.enter_code

data class EnterCodeState(
    val oldEmailCode : String = "",
    val newEmailCode : String = "",
    val buttonIsEnabled : Boolean = false,
    val captchaVisible : Boolean = false
)

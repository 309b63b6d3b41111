/*
 * Sealed set of change-password screen actions: loading rules, editing three password fields,
 * saving, and the GA-code dialog.
 */
package dev.prinenex.tpool.feature.settings.change_password

sealed class ChangePasswordUiEvent {
    data object GetPasswordRules : ChangePasswordUiEvent()
    data class OnChangeOldPassword(val oldPassword: String) : ChangePasswordUiEvent()
    data class OnChangeNewPassword(val newPassword: String) : ChangePasswordUiEvent()
    data class OnChangeConfirmNewPassword(val confirmNewPassword: String) : ChangePasswordUiEvent()
    data object OnClickSave : ChangePasswordUiEvent()
    /**
     * Toggles the GA-code dialog; OnClickSaveGaCode carries the code typed there.
     */
    data class OnChangeEnterGACodeDialogVisible(val visible: Boolean) : ChangePasswordUiEvent()
    data class OnClickSaveGaCode(val gaCode: String): ChangePasswordUiEvent()
}

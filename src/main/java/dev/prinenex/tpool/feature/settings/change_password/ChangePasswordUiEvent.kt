package dev.prinenex.tpool.feature.settings.change_password

/**
 * Each text event carries one field's string; the save events carry nothing else.
 */
sealed class ChangePasswordUiEvent {
    data object GetPasswordRules : ChangePasswordUiEvent()
    data class OnChangOldPassword(val oldPassword: String) : ChangePasswordUiEvent()
    data class OnChangNewPassword(val newPassword: String) : ChangePasswordUiEvent()
    data class OnChangConfirmNewPassword(val confirmNewPassword: String) : ChangePasswordUiEvent()
    data object OnCLickSave : ChangePasswordUiEvent()
    data class OnChangeEnterGACodeDialogVisible(val visible: Boolean) : ChangePasswordUiEvent()
    /**
     * The code arrives as an unchecked string.
     */
    data class OnCLickSaveGaCode(val gaCode: String): ChangePasswordUiEvent()
}

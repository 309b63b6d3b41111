/*
 * Events the screen sends to the view model.
 */
package dev.prinenex.tpool.flow.auth.authorization.send_password

sealed class SendPasswordUiEvent {
    data class OnChangePassword(val password:String): SendPasswordUiEvent()
    /**
     * The String given to goToSendGaCode becomes the SendGaCode route argument.
     */
    data class OnClickEnter(val goToSendGaCode: (String) -> Unit, val goToCreatePinCode:() -> Unit):
        SendPasswordUiEvent()
}

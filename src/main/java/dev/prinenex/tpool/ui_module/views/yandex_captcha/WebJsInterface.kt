/*
 * Receives calls from the page's script and passes each one to a constructor callback. It reports
 * the challenge as shown or hidden and hands on the solved token.
 */
package dev.prinenex.tpool.ui_module.views.yandex_captcha

import android.util.Log
import android.webkit.JavascriptInterface

class WebJsInterface(
    private val changeVisibilityCallback: (Boolean) -> Unit,
    private val onGetTokenCallback: (token: String) -> Unit,
    private val hideLoader: () -> Unit = {}
) {

    // WebView invokes these methods on its own background thread, not on the main thread.
    @JavascriptInterface
    fun onGetToken(token: String) {
        Log.e("log_tag", "onGetToken")
        onGetTokenCallback(token)
        changeVisibilityCallback(false)
    }

    @JavascriptInterface
    fun onChallengeVisible() {
        Log.e("log_tag", "onChallengeVisible")
        hideLoader()
        changeVisibilityCallback(true)
    }

    @JavascriptInterface
    fun onChallengeHidden() {
        Log.e("log_tag", "onChallengeHidden")
        hideLoader()
        changeVisibilityCallback(false)
    }
}

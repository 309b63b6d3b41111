/*
 * Shows the captcha web view only while visible is true and keeps it transparent until the page
 * reports its challenge. It calls hideWebView when the challenge hides, a token arrives or the
 * view is released.
 */
package dev.prinenex.tpool.ui_module.views.yandex_captcha

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

@Composable
fun YandexCaptcha(
    visible: Boolean,
    hideWebView: () -> Unit,
    onGetTokenCallback: (token: String) -> Unit,
    modifier: Modifier = Modifier,
    hideLoader: () -> Unit = {}
) {
    val state = remember { mutableStateOf(false) }
    // A new instance is built on every recomposition, but the WebView only registers the one it
    // receives when it is first created.
    val jsInterface = WebJsInterface(
        changeVisibilityCallback = {
            state.value = it
            if (!it) hideWebView()
        },
        onGetTokenCallback = onGetTokenCallback,
        hideLoader = hideLoader
    )

    if (visible) {
        YandexCaptchaView(
            webJsInterface = jsInterface,
            onDispose = {
                state.value = false
                hideWebView()
            },
            // The view stays invisible until the challenge reports itself visible
            modifier = modifier.alpha(
                if (state.value) 1f else 0f
            )
        )
    }
}

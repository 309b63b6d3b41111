/*
 * Hosts a full-size WebView inside Compose that loads the captcha page and exposes the given
 * interface to the page's script. When the view leaves composition, script is switched off, the
 * caller is notified and the WebView is destroyed.
 */
package dev.prinenex.tpool.ui_module.views.yandex_captcha

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import dev.prinenex.tpool.res_module.R

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun YandexCaptchaView(
    webJsInterface: WebJsInterface,
    onDispose: () -> Unit,
    modifier: Modifier = Modifier,
    url: String = stringResource(R.string.yandex_captcha_url, stringResource(R.string.yandex_captcha_key))
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain client keeps page navigation inside this WebView instead of handing
                // links to an outside browser.
                webViewClient = WebViewClient()
                loadUrl(url)
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                // Page script reaches the Kotlin methods through the name NativeClient. Only
                // methods marked JavascriptInterface are exposed.
                addJavascriptInterface(webJsInterface, "NativeClient")
            }
        },
        onRelease = {
            it.settings.javaScriptEnabled = false
            onDispose()
            it.destroy()
        },
        update = {
            it.loadUrl(url)
        }
    )
}

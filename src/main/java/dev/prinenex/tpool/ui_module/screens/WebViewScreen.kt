/*
 * Shows a web page under a navigation toolbar in a full-screen, padded column. The WebView is
 * built once by the AndroidView factory and configured before its first load. It is destroyed in
 * onRelease when it leaves the composition. The update block calls loadUrl with the current url
 * each time it runs.
 */
package dev.prinenex.tpool.ui_module.screens

import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import dev.prinenex.tpool.ui.theme.AppTheme
import dev.prinenex.tpool.ui_module.views.toolbar.NavigationToolbar

/**
 * title defaults to an empty string, which is passed straight to the toolbar text.
 */
@Composable
fun WebViewScreen(
    url: String,
    onClickBack: () -> Unit,
    title: String = ""
) {
    // The horizontal padding applies to both the toolbar and the web content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        NavigationToolbar(onClickBack, text = title)

        // weight(1f) gives the WebView all height the toolbar leaves, and the 20dp top padding
        // separates it from the toolbar.
        AndroidView(
            modifier = Modifier
                .weight(1f)
                .padding(top = 20.dp),
            factory = {
                WebView(it).apply {
                    // MATCH_PARENT makes the view fill the bounds that the AndroidView modifier
                    // gives it.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // DOM storage and JavaScript are on so that script-driven pages can run and
                    // keep local storage.
                    settings.domStorageEnabled = true
                    settings.javaScriptEnabled = true
                    settings.allowContentAccess = true
                    settings.allowFileAccess = true
                    // LOAD_NO_CACHE makes each load fetch from the network instead of the cache.
                    settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    loadUrl(url)
                    // The true flag lets the renderer's important priority drop while the view is
                    // not visible.
                    setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true)
                    // A transparent view lets the column's theme background show behind the page.
                    setBackgroundColor(Color.TRANSPARENT)
                }
            },
            onRelease = {
                it.destroy()
            },
            update = {
                it.loadUrl(url)
            }
        )
    }
}

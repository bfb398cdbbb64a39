/*
 * Loads ad HTML into a WebView and suspends until a WebViewLoadCallback resumes the coroutine. A
 * countdown, error client and cancellation handler all report through that one callback.
 */
package ru.elsator

import android.webkit.WebView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class WebViewAdLoader {
    suspend fun loadHtml(webView: WebView, data: ElsatorAdData, html: String) =
        suspendCancellableCoroutine { continuation ->
            val countdownRef = Ref.ObjectRef<PeriodicTask?>()
            val callback = WebViewLoadCallback(countdownRef, webView, continuation)
            // Cancellation is hooked up before loading starts, so cancelling the coroutine at any
            // later point reaches the callback.
            continuation.invokeOnCancellation(LoadCancellationHandler(callback))
            countdownRef.element = Countdown(10000, BannerTimeoutCallback(callback))
            webView.webViewClient = WebViewErrorClient(callback, data)
            webView.loadDataWithBaseURL(
                "https://ads.example/", HEAD + html, "text/html", "utf-8", null
            )
            // The countdown starts only after the load has been requested.
            countdownRef.element?.execute()
        }

    private companion object {
        /**
         * Prepended to the ad HTML so that the body has no default margin.
         */
        const val HEAD = """<style type="text/css">
    body {
        margin: 0;
    }
</style>"""
    }
}

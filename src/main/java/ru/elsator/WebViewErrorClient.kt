/*
 * Reports the result of a WebView page load to one callback, passing null when a page finishes and
 * an AdRequestException on load errors or a lost render process.
 */
package ru.elsator

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class WebViewErrorClient(
    private val onFinish: WebViewLoadCallback,
    private val info: ElsatorAdData
) : WebViewClient() {
    public override fun onPageFinished(view: WebView?, url: String?) {
        onFinish.invoke(null)
        super.onPageFinished(view, url)
    }

    public override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?
    ) {
        onFinish.invoke(
            AdRequestException("Load error: $errorCode - $description")
        )
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    public override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A null request is treated as the main frame, and failures of other resources are not
        // passed to the callback.
        if (request == null || request.isForMainFrame) {
            onFinish.invoke(AdRequestException("Load error: " + (if (error != null) error.errorCode else null) + " - " + (if (error != null) error.description else null)))
        }
        super.onReceivedError(view, request, error)
    }

    public override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?
    ): Boolean {
        val ex = AdRequestException("WebView render process gone")
        onFinish.invoke(ex)
        val webViewPackage = WebView.getCurrentWebViewPackage()
        // Kotlin string concatenation turns a missing package or detail into the text null.
        val versionInfo: String = "v: " + (if (webViewPackage != null) webViewPackage.versionName else null) + (if (detail != null) (", priority: " + detail.rendererPriorityAtExit() + ", crash: " + detail.didCrash()) else null)
        // The report carries the WebView version, renderer details, impression id and creative id.
        Analytics.reportError(ex, "onRenderProcessGone", "$versionInfo, ${info.impressionId}, ${info.creativeId}")
        // Returning true tells WebView the loss was handled, so the app process is not terminated.
        return true
    }
}

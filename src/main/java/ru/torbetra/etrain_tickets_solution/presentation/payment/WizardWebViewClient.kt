/*
 * Turns payment-page navigation into result callbacks. Every finished page load calls
 * onPageLoaded, and a request whose URL contains successUrl reports success. A URL containing
 * failUrl or cancelUrl reports an error with that URL. Load errors are also reported, but only for
 * URLs that isImportantUrl accepts.
 */
package ru.torbetra.etrain_tickets_solution.presentation.payment

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import ru.torbetra.foundation.solution.network.security.WVClientWithSupportRuCertificates
import ru.torbetra.web.utils.WebViewUtils

internal class WizardWebViewClient(
    private val onPageLoaded: () -> Unit,
    private val onResultSuccess: () -> Unit,
    private val onResultError: (String) -> Unit,
    private val successUrl: String,
    private val failUrl: String,
    private val cancelUrl: String,
    context: Context
) : WVClientWithSupportRuCertificates(context) {

    /**
     * Checks the URL against the page's current and original URLs and the three result URLs
     * through WebViewUtils.isImportantResource. Null page URLs are dropped.
     */
    private fun isImportantUrl(importantUrl: String, view: WebView): Boolean {
        return WebViewUtils.isImportantResource(
            importantUrl,
            listOfNotNull(
                view.url,
                view.originalUrl,
                successUrl,
                failUrl,
                cancelUrl
            )
        )
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageLoaded()
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)

        val url = request.url?.toString().orEmpty()

        // A failed load of the success URL still counts as success. This match is case-sensitive,
        // unlike the one in shouldOverrideUrlLoading.
        if (url.contains(successUrl)) {
            onResultSuccess()
            return
        }

        // Errors from other URLs are ignored, so only failures that isImportantResource accepts
        // reach onResultError.
        if (isImportantUrl(url, view)) {
            onResultError(url)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString().orEmpty()

        // These are case-insensitive substring checks, and success is checked first. Returning
        // true keeps the WebView from loading the matched result page.
        when {
            url.contains(successUrl, true) -> {
                onResultSuccess()
                return true
            }
            url.contains(failUrl, true) -> {
                onResultError(url)
                return true
            }
            url.contains(cancelUrl, true) -> {
                onResultError(url)
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}

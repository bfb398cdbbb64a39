package ru.torbetra.foundation.solution.network.security

import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that also accepts pages whose certificate is issued by the Russian trusted CA
 * ([RussianSSLCertificateValidator]); any other SSL error is handled as by [WebViewClient].
 */
open class WVClientWithSupportRuCertificates(context: Context) : WebViewClient() {

    private val certificateValidator = RussianSSLCertificateValidator(context.applicationContext)

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val certificate = error?.certificate
        if (certificate != null && certificateValidator.validate(certificate)) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }
}

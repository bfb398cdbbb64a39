/*
 * Forwards any throwable to the WebView load callback as a fresh, empty Exception.
 */
package ru.elsator

internal class ExceptionForwarder(private val actionWebViewLoad: WebViewLoadCallback) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        actionWebViewLoad.invoke(Exception())
    }
}

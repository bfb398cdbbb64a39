package ru.elsator

/** Ends a banner load that is cancelled: the WebView is released through the load callback. */
internal class LoadCancellationHandler(private val callback: WebViewLoadCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback(AdRequestException("Banner load cancelled"))
    }
}

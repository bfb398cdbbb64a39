package ru.elsator

/**
 * Callback, вызывающий [callback] с ошибкой
 * по истечении таймаута загрузки баннера.
 */
internal class BannerTimeoutCallback(private val callback: WebViewLoadCallback) : () -> Unit {

    /**
     * Sends the timeout through the same callback that receives load results, as an
     * AdRequestException.
     */
    override fun invoke() {
        callback(AdRequestException("Banner load timeout reached"))
    }
}

package ru.torbetra.network.api.provider

/**
 * Only the cookie URL is exposed; the caller loads it in a WebView.
 */
interface WebViewUrlProvider {

    /**
     * Возвращает url для получения куки Tutu.
     *
     * @return URL для загрузки в WebView.
     */
    val tutuCookieUrl: String
}

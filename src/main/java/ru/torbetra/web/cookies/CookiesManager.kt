package ru.torbetra.web.cookies

import android.webkit.WebView

import javax.inject.Inject

import ru.torbetra.foundation.web.cookies.CommonWebViewCookiesProvider
import ru.torbetra.foundation.web.cookies.ext.setCookiesWithClearAsync
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.web.presentation.WebConfig

/**
 * Класс для обновления/установки Cookies для WebView.
 */
internal class CookiesManager @Inject constructor(
    private val config: WebConfig,
    private val serverConfig: ServerConfig,
    private val cookiesProvider: CommonWebViewCookiesProvider,
    private val assistantCookiesHandler: AssistantCookiesHandler,
) {

    /**
     * Обновляет список cookies внутри [WebView]
     *
     * @param webView Информация о cookies установится для данного webView
     * @param onUpdated callback, который вызывается после обновления cookies
     */
    suspend fun update(
        webView: WebView,
        onUpdated: () -> Unit,
    ) {

        webView.addJavascriptInterface(
            assistantCookiesHandler,
            "AssistantCookiesHandler"
        )

        val cookieHost = config.cookieHost
            ?: serverConfig.cookieHostUrl

        webView.setCookiesWithClearAsync(
            host = cookieHost,
            cookies = buildAllCookies(),
            acceptThirdParty = false,
            onCookiesSet = onUpdated,
        )

    }

    /**
     * Формирует список cookies для [WebView]
     * с разных источников.
     */
    private suspend fun buildAllCookies(): Map<String, String> {

        return buildMap {
            putAll(config.cookie)
            putAll(cookiesProvider.provide())
            putAll(assistantCookiesHandler.getCookies().mapValues { it.value.toString() })
        }
    }
}

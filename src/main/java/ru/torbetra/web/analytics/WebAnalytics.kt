package ru.torbetra.web.analytics

import javax.inject.Inject

import ru.torbetra.analytics.api.UserWay
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.web.presentation.WebConfig

/**
 * Аналитика событий экрана с WebView.
 *
 * @param webData используется для извлечения параметров для аналитики
 */
internal class WebAnalytics @Inject constructor(
    private val webData: WebConfig,
) {

    /**
     * Отправить событие совершения действия на экране:
     * [WebViewCloseClick]
     */
    fun sendCloseClick() {
        UserWay.send(
            WebViewCloseClick(
                params = webData.analyticsParams,
            )
        )
    }

    /**
     * Отправить событие показа экрана с ошибкой [isNetworkError]:
     * [WebViewErrorShown]
     */
    fun sendErrorShown(isNetworkError: Boolean) {
        val params = buildMap<String, AnalyticsParam> {
            putAll(webData.analyticsParams)
            putNetworkErrorParam(isNetworkError)
        }

        UserWay.send(
            WebViewErrorShown(
                params = params
            )
        )
    }

    /**
     * Отправить событие совершения действия на экране:
     * [WebViewRefreshClick]
     */
    fun sendRefreshClick(isNetworkError: Boolean) {
        val params = buildMap<String, AnalyticsParam> {
            putAll(webData.analyticsParams)
            putNetworkErrorParam(isNetworkError)
        }

        UserWay.send(
            WebViewRefreshClick(
                params = params
            )
        )
    }

    /**
     * Отправить событие показа экрана:
     * [WebViewShown]
     */
    fun sendShown() {
        UserWay.send(
            WebViewShown(
                params = webData.analyticsParams,
            )
        )
    }

    /**
     * Отправить событие загрузки webView:
     * [WebViewStartLoading]
     */
    fun sendWebViewStartLoading() {
        UserWay.send(
            WebViewStartLoading(
                params = webData.analyticsParams,
            )
        )
    }

    private fun MutableMap<String, AnalyticsParam>.putNetworkErrorParam(
        isNetworkError: Boolean
    ) {
        if (isNetworkError) {
            put(
                key = "error_id",
                value = AnalyticsParam.String("error_internet_connection"),
            )
        }
    }
}

package ru.telvolin.analytics.sdk2.tracker.converter

import android.net.Uri
import ru.telvolin.analytics.sdk2.UiMetrics
import ru.telvolin.analytics.sdk2.UriUtils
import ru.telvolin.analytics.sdk2.publicapi.event.Event

/**
 * SDK-generated events that are typed as the public [Event], so they can be handled wherever user
 * events are.
 */
sealed interface PublicSystemEventWrapper : Event {
    interface Performance : PublicSystemEventWrapper {
        /**
         * Описание события запуска приложения.
         */
        object AppStart : PublicSystemEventWrapper

        /**
         * Описание события с параметрами трейса.
         *
         * @property traceName Имя трейса.
         * @property lastMeasure Последний замер времени трейса.
         */
        class Tracer(
            val traceName: String,
            val lastMeasure: Long
        ) : PublicSystemEventWrapper

        /**
         * Описание события с параметрами HTTP вызова.
         *
         * @property metrics Метрики вызова, заданные SDK.
         */
        class Http(
            val metrics: Map<String, String>
        ) : PublicSystemEventWrapper

        /**
         * Описание события с метриками отрисовки UI.
         *
         * @property uiMetrics Метрики отрисовки UI, заданные SDK.
         */
        class FrameMetrics internal constructor(
            internal val uiMetrics: UiMetrics
        ) : PublicSystemEventWrapper

        /**
         * Описание события ANR: имя трейса и длительность зависания главного потока.
         */
        class Anr(
            val id: String,
            val duration: Long
        ) : PublicSystemEventWrapper
    }

    /**
     * Описание события с параметрами коротких ссылок.
     */
    class ShortLink(
        val shortLink: String,
        /**
         * Пользовательские параметры события.
         */
        val customDimensions: Map<String, Any?>? = null
    ) : PublicSystemEventWrapper

    /**
     * Описание события с параметрами глубинных ссылок.
     */
    class DeepLink private constructor(
        val deeplinkRoute: String,
        val referrer: Map<String, Any?>?,
        val queryParams: Map<String, Any?>?,
        /**
         * Пользовательские параметры события.
         */
        val customDimensions: Map<String, Any?>?
    ) : PublicSystemEventWrapper {
        companion object {
            /**
             * Returns null only when the URI has no usable route; referrer and query parameters
             * are optional and become null when they cannot be read.
             */
            fun create(uri: Uri, customDimensions: Map<String, Any?>?): DeepLink? {
                // The route is the URI with its query stripped; a failure or a blank result drops
                // the whole event.
                val deeplinkRoute = UriUtils.stripQuery(uri)
                    .getOrNull()
                    ?.takeIf { it.isNotBlank() } ?: return null
                // runCatching turns a failure while reading the query, such as on a
                // non-hierarchical URI, into a null referrer.
                val referrer = runCatching {
                    // An empty map becomes null, so an absent referrer is stored as null rather
                    // than as an empty map.
                    buildMap {
                        val values = uri.getQueryParameters("referrer")
                        if (values.isNotEmpty()) {
                            // A single referrer is stored as a String and repeated ones as the
                            // whole List, e.g. "?referrer=a&referrer=b" gives ["a", "b"].
                            put(
                                "referrer",
                                if (values.size == 1) {
                                    values.first()
                                } else {
                                    values
                                }
                            )
                        }
                    }.takeIf { it.isNotEmpty() }
                }.getOrNull()
                // A failure converting the query gives null query params without dropping the
                // event.
                val queryParams = UriUtils.queryParamsToMap(uri).getOrNull()
                return DeepLink(deeplinkRoute, referrer, queryParams, customDimensions)
            }
        }
    }
}

package ru.telvolin.analytics.sdk2

import android.annotation.SuppressLint
import android.net.Uri
import androidx.core.util.PatternsCompat

/**
 * @description Вспомогательный объект для работы с URI
 *
 * @property stripQuery Убрать query из uri
 * @property isWebUrl Проверка является ли строка корректным url
 *
 */
internal object UriUtils {

    /**
     * Any exception from rebuilding the URI comes back as a failed Result instead of being thrown.
     */
    @JvmStatic
    public fun stripQuery(uri: Uri): Result<String?> = runCatching {
        uri.buildUpon()
            .clearQuery()
            .build()
            ?.toString()
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    public fun isWebUrl(url: String): Boolean {
        return PatternsCompat.WEB_URL.matcher(url).matches()
    }

    @JvmStatic
    fun queryParamsToMap(uri: Uri): Result<Map<String, Any?>?> = runCatching {
        // A key repeated in the query maps to a List, a single value to its String. For example,
        // "?a=1&a=2&b=3" gives {a=[1, 2], b=3}.
        val list = uri.queryParameterNames.mapNotNull { key ->
            uri.getQueryParameters(key)
                .takeIf { it.isNotEmpty() }
                ?.let { params ->
                    key to (if (params.size == 1) params.first() else params)
                }
        }
        // A URI without query parameters gives null, not an empty map.
        list.toMap()
            .takeIf { it.isNotEmpty() }
    }

}

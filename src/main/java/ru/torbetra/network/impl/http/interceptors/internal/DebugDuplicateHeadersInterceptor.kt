/*
 * In debug builds, after the request has run, logs one warning per header name that occurs more
 * than once on the request this interceptor received; the response is always returned unchanged.
 */
package ru.torbetra.network.impl.http.interceptors.internal

import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import timber.log.Timber

class DebugDuplicateHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (BUILD_TYPE.isDebug()) {
            // Grouping uses the exact name string, so names differing only in case count
            // separately, and headers added by later interceptors are not seen.
            val headers = chain.request().headers.groupBy { it.first }
            val duplicatedHeaders = headers.filter { it.value.size > 1 }
            duplicatedHeaders.forEach { (name, _) ->
                Timber.w("Duplicated header $name for request ${chain.request().url}")
            }
        }
        return response
    }
}

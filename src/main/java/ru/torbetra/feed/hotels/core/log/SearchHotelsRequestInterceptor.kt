/*
 * OkHttp interceptor that saves the text form of each request whose last URL path segment contains
 * "hotels", then passes every request on unchanged.
 */
package ru.torbetra.feed.hotels.core.log

import okhttp3.Interceptor
import okhttp3.Response

class SearchHotelsRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // lastOrNull returns null for a URL with no path segments, and comparing null with true
        // skips the capture.
        if (request.url.pathSegments.lastOrNull()?.contains("hotels") == true) {
            SearchHotelsRequestStringHolder.requestString = request.toString()
        }
        return chain.proceed(request)
    }
}

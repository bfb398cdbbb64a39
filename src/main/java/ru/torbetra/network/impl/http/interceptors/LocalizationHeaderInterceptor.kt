/*
 * Singleton OkHttp interceptor that rebuilds each outgoing request with the localization header
 * taken from HeadersProvider, then passes it down the chain.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.impl.ext.addHeader

@Singleton
class LocalizationHeaderInterceptor @Inject constructor(
    private val headersProvider: HeadersProvider,
) : Interceptor {

    /**
     * Reads the provider on every request rather than caching the value.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader(headersProvider.localization)
                .build()
        )
    }
}

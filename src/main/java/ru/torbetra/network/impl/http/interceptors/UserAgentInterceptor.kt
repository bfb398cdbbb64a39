/*
 * Singleton interceptor that sets the user agent from HeadersProvider on each request through the
 * project's header builder extension before proceeding.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.impl.ext.header

@Singleton
class UserAgentInterceptor @Inject constructor(
    private val headersProvider: HeadersProvider,
) : Interceptor {

    /**
     * The provider is read per request, not cached at construction.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header(headersProvider.userAgent)
                .build()
        )
    }
}

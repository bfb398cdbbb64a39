/*
 * Adds the user UUID, application code and OS code headers from HeadersProvider to each request;
 * the last two are derived from additional data fetched from its provider.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ru.torbetra.network.api.provider.AdditionalDataForHeadersProvider
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.impl.ext.addHeader

class TutuIdInternalHeadersInterceptor @Inject constructor(
    private val headersProvider: HeadersProvider,
    private val additionalDataProvider: AdditionalDataForHeadersProvider,
) : Interceptor {
    private fun Request.Builder.addHeaders(): Request.Builder = apply {
        addHeader(headersProvider.userUuid)
        // provide() is called separately for each header, so each sees whatever the provider
        // returns at that moment.
        addHeader(headersProvider.applicationCode(additionalData = additionalDataProvider.provide()))
        addHeader(headersProvider.osCode(additionalData = additionalDataProvider.provide()))
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        return proceed(request().newBuilder().addHeaders().build())
    }
}

/*
 * Makes an OkHttp client from the shared plain client, adding a connectivity-check interceptor and
 * an interceptor for internal headers.
 */
package ru.torbetra.network.impl.provider

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.foundation.solution.network.interceptor.addFirstInterceptor
import ru.torbetra.network.impl.http.PlainSharedOkHttpClientProvider
import ru.torbetra.network.impl.http.interceptors.InternetCheckInterceptorFactory
import ru.torbetra.network.impl.http.interceptors.TutuIdInternalHeadersInterceptor

internal class TutuIdOkHttpBaseClientFactory @Inject constructor(
    private val plainClientProvider: PlainSharedOkHttpClientProvider,
    private val internetCheckInterceptorFactory: InternetCheckInterceptorFactory,
    private val tutuIdInternalHeadersInterceptor: TutuIdInternalHeadersInterceptor
) {

    /**
     * newBuilder() starts from the shared client's settings. The interceptor from the factory goes
     * through addFirstInterceptor, while the headers interceptor is appended after the inherited
     * ones. A new client is built on each call.
     */
    fun create(): OkHttpClient =
        plainClientProvider.client.newBuilder()
            .addFirstInterceptor(internetCheckInterceptorFactory.create())
            .addInterceptor(tutuIdInternalHeadersInterceptor)
            .build()
}

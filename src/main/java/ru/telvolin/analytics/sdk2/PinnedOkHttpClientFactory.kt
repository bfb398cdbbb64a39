/*
 * Each create call builds a new OkHttpClient from the container's trust manager, socket factory
 * and interceptor.
 */
package ru.telvolin.analytics.sdk2

import okhttp3.OkHttpClient

internal class PinnedOkHttpClientFactory(private val container: ServiceContainer) {
    fun create(): OkHttpClient = HttpRequests.createHttpClientBuilder(
        container.trustManager.value,
        container.sslSocketFactory.value,
        container.interceptor.value,
        false,
    ).build()
}

/*
 * Builds an OkHttp client from the container's pinned TLS parts, with logging turned off.
 */
package ru.telvolin.analytics.sdk2

import okhttp3.OkHttpClient

/**
 * Each invoke forces the container's three lazy values and builds a new client, so callers should
 * keep the one they get.
 */
internal class PinnedOkHttpClientProvider(private val container: ServiceContainer) : () -> OkHttpClient { override fun invoke(): OkHttpClient { return HttpRequests.createHttpClientBuilder(tm = container.trustManager.value, sslSocketFactory = container.sslSocketFactory.value, sslPinningInterceptor = container.interceptor.value, enableLogging = false).build() } }

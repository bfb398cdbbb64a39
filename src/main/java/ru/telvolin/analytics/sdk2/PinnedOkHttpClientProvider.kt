package ru.telvolin.analytics.sdk2

import okhttp3.OkHttpClient

/**
 * Each call builds a new client from the container's trust manager, socket factory and
 * interceptor.
 */
internal class PinnedOkHttpClientProvider(private val v: ServiceContainer) : () -> OkHttpClient { override fun invoke(): OkHttpClient { val trustManager = v.trustManager.value; val socketFactory = v.sslSocketFactory.value; val interceptor = v.interceptor.value; return HttpRequests.createHttpClientBuilder(tm = trustManager, sslSocketFactory = socketFactory, sslPinningInterceptor = interceptor, enableLogging = false).build() } }

package ru.telvolin.analytics.sdk2

import okhttp3.OkHttpClient

/**
 * Each call builds a new client from the container's trust manager, socket factory and
 * interceptor.
 */
internal class HttpClientFactory3(private val v: ServiceContainer) : () -> OkHttpClient { override fun invoke(): OkHttpClient { val trustManager = v.hostTrustManager; val socketFactory = v.sslSocketFactory; val interceptor = v.interceptor; ServiceContainer.loggingInterceptor(v); return HttpRequests.instance.createHttpClientBuilder(trustManager = trustManager, socketFactory = socketFactory, interceptor = interceptor).build() } }

/*
 * Holds the single shared base OkHttp client, built lazily on first access with a fallback proxy
 * selector, a telemetry interceptor and 60-second connect, read and write timeouts. Clients
 * derived from it with newBuilder inherit these settings and share its connection pool.
 */
package ru.torbetra.network.impl.http

import android.content.Context

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.torbetra.foundation.utils.debug
import ru.torbetra.network.impl.http.interceptors.FoundationBasedTelemetryInterceptor

@Singleton
public class PlainSharedOkHttpClientProvider @Inject constructor(private val context: Context) {

    public val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .proxySelector(TutuDefaultProxySelector())
            .addInterceptor(FoundationBasedTelemetryInterceptor())
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .debug(context)
            .build()
    }

    public companion object {
        private const val TIMEOUT_SECONDS: Long = 60
    }
}

/*
 * Debug OkHttp setup: when the app is debuggable, debug installs the socket factory from
 * sslSystemTrustData, logs full bodies and curl commands at network level, adds FakeInterceptor at
 * application level and accepts every hostname; otherwise the builder is returned unchanged.
 */
package ru.torbetra.foundation.utils

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.torbetra.foundation.solution.network.FakeInterceptor
import ru.torbetra.foundation.solution.network.sslSystemTrustData
import ru.torbetra.foundation.solution.network.interceptor.CurlLoggingInterceptor

fun OkHttpClient.Builder.debug(context: Context): OkHttpClient.Builder {
    if (context.isApplicationDebuggable) {
        sslSocketFactoryTrustAll()
        addNetworkInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        addNetworkInterceptor(CurlLoggingInterceptor())
        addInterceptor(FakeInterceptor(true))
        hostnameVerifier { _, _ -> true }
    }
    return this
}

fun OkHttpClient.Builder.sslSocketFactoryTrustAll(): OkHttpClient.Builder = run {
    sslSocketFactory(
        sslSystemTrustData.first,
        sslSystemTrustData.second
    )
}

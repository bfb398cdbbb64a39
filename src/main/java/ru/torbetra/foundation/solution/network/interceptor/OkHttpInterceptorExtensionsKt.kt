/*
 * Inserts an interceptor at index 0 of the application interceptors, so it runs before all
 * previously added ones.
 */
@file:JvmName("OkHttpInterceptorExtensionsKt")

package ru.torbetra.foundation.solution.network.interceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient

public fun OkHttpClient.Builder.addFirstInterceptor(interceptor: Interceptor): OkHttpClient.Builder =
    apply { interceptors().add(0, interceptor) }

package ru.telvolin.analytics.sdk2.publicapi.performance

import okhttp3.Interceptor

/** OkHttp interceptor that reports the duration of each HTTP call as a performance metric. */
interface MTInterceptor : Interceptor

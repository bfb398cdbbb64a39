package ru.elsator

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the WebView user agent of the device with every request to the ad exchange. */
internal class UserAgentInterceptor(private val logger: Logger2) : HttpInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = (logger as UserAgentProvider).userAgent
        val request = chain.request()
        return chain.proceed(
            if (userAgent.isEmpty()) request else request.newBuilder().header("User-Agent", userAgent).build()
        )
    }
}

/*
 * Checks each request's host with the trust manager before proceeding, so an exception from
 * verifyHost stops the request from being sent.
 */
package ru.telvolin.analytics.sdk2

import okhttp3.Interceptor
import okhttp3.Response

public class VendorHostInterceptor(private val trustManager: HostTrustManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        trustManager.verifyHost(request.url.host)
        return chain.proceed(request)
    }
}

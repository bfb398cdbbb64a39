package ru.torbetra.tutu_id_core.data.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that adds an access token to the request header.
 *
 *
 * Constructor of [AccessTokenHeaderInterceptor]
 *
 * @param getAccessToken Access token getter.
 */
internal class AccessTokenHeaderInterceptor(
    private val getAccessToken: () -> String
) : Interceptor {

    /**
     * Add access token to the request header.
     *
     * @param builder An rq Request.Builder instance.
     * @return An rq Request.Builder instance.
     */
    private fun addTokenHeader(builder: Request.Builder): Request.Builder {
        // The getter runs on every request, so a changed token is picked up without rebuilding the
        // client. addHeader appends rather than replaces, so an existing header of this name stays
        // alongside.
        builder.addHeader("tutuid-access-token", getAccessToken.invoke())
        return builder
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // newBuilder works on a copy, so the request from the chain is left unchanged and only the
        // copy carries the token.
        val request = addTokenHeader(chain.request().newBuilder()).build()
        return chain.proceed(request)
    }
}

/*
 * OkHttp interceptor that adds a token header to each outgoing request before passing it down the
 * chain.
 */
package ru.torbetra.etrain_wizard_core.data.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor(
    private val getToken: () -> String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .addTokenHeader()
                .build()
        )

    /**
     * getToken is called on each request, so a changed token is picked up. addHeader appends and
     * does not replace an existing header of that name.
     */
    private fun Request.Builder.addTokenHeader(): Request.Builder {
        addHeader("reference", getToken())
        return this
    }
}

/*
 * Adds the currency header from the headers provider to every request, reading it anew each time
 * so a currency change applies from the next call.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.impl.ext.addHeader

@Singleton
class CurrencyHeaderInterceptor @Inject constructor(
  private val headersProvider: HeadersProvider
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    return chain.proceed(
      chain.request()
        .newBuilder()
        .addHeader(headersProvider.currency)
        .build()
    )
  }
}

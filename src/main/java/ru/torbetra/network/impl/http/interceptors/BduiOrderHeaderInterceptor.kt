/*
 * Tags every request with an order hash and product type fixed at construction, so one instance
 * serves a single order.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class BduiOrderHeaderInterceptor(
  private val orderHash: String,
  private val product: String,
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    // addHeader appends, so a request that already has these headers will carry both values.
    return chain.proceed(
      chain.request().newBuilder()
        .addHeader(HEADER_BDUI_ORDER_HASH, orderHash)
        .addHeader(HEADER_BDUI_ORDER_TYPE, product)
        .build()
    )
  }

  private companion object {
    private const val HEADER_BDUI_ORDER_HASH = "BDUI-Order-Hash"
    private const val HEADER_BDUI_ORDER_TYPE = "BDUI-Order-Type"
  }
}

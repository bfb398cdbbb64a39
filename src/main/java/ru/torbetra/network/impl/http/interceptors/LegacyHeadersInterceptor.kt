/*
 * Adds the legacy API's device and app headers to each request. AdditionalData and the auth flag
 * are supplied per instance through assisted injection, while the providers and auth service come
 * from injection. The headers provider builds each value from that AdditionalData.
 */
package ru.torbetra.network.impl.http.interceptors

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.legacy.model.AdditionalData
import ru.torbetra.network.api.provider.AuthHeadersProvider
import ru.torbetra.network.api.provider.HeadersProvider
import ru.torbetra.network.impl.ext.addHeader

class LegacyHeadersInterceptor @AssistedInject constructor(
  @Assisted private val additionalData: AdditionalData,
  @Assisted private val withAuthHeader: Boolean,
  private val headersProvider: HeadersProvider,
  private val authHeadersProvider: AuthHeadersProvider,
  private val authService: AuthService,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val requestBuilder = chain.request().newBuilder()

    // With the flag set, the installation id and the legacy bearer token are added before the
    // shared headers.
    if (withAuthHeader) {
      requestBuilder.addHeader(authHeadersProvider.installationId)

      val authToken = authService.getLegacyAuthToken()
      // Checks the original request, so an Authorization header set by the caller takes
      // precedence. An empty token adds nothing, and a token abc is sent as Bearer abc.
      if (chain.request().header(HEADER_AUTH_TOKEN) == null && authToken.isNotEmpty()) {
        requestBuilder.addHeader(HEADER_AUTH_TOKEN, "$BEARER_KEY $authToken")
      }
    }

    requestBuilder
      .addHeader(headersProvider.applicationCode(additionalData))
      .addHeader(headersProvider.osModel(additionalData))
      .addHeader(headersProvider.deviceName(additionalData))
      .addHeader(headersProvider.osVersion(additionalData))
      .addHeader(headersProvider.acceptLanguage(additionalData))
      .addHeader(headersProvider.applicationVersion(additionalData))
      .addHeader(headersProvider.deviceTimeZone(additionalData))
      .addHeader(headersProvider.osCode(additionalData))
      .addHeader(headersProvider.storeId(additionalData))
      .addHeader(headersProvider.deviceVendor(additionalData))

    return chain.proceed(requestBuilder.build())
  }

  companion object {
    private const val HEADER_AUTH_TOKEN = "Authorization"
    private const val BEARER_KEY = "Bearer"
  }
}

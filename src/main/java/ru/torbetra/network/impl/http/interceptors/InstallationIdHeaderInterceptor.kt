/*
 * Adds the installation id header from the auth headers provider to every request, whether or not
 * the user is logged in.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.api.provider.AuthHeadersProvider
import ru.torbetra.network.impl.ext.addHeader

@Singleton
class InstallationIdHeaderInterceptor @Inject constructor(
  private val authHeadersProvider: AuthHeadersProvider
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val requestBuilder = chain.request()
      .newBuilder()
      .addHeader(authHeadersProvider.installationId)
    return chain.proceed(requestBuilder.build())
  }
}

/*
 * Adds the account id header to outgoing requests only while the auth service reports a Tutu ID
 * login; otherwise the request passes down the chain unchanged.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.provider.AuthHeadersProvider
import ru.torbetra.network.impl.ext.header

@Singleton
class AccountIdHeaderInterceptor @Inject constructor(
  private val authHeadersProvider: AuthHeadersProvider,
  private val authService: AuthService
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    return if (authService.isLoginedTutuId()) {
      // The account id is read from the provider on each request, so a change applies from the
      // next call.
      val requestBuilder = chain.request().newBuilder().header(authHeadersProvider.accountId)
      chain.proceed(requestBuilder.build())
    } else {
      chain.proceed(chain.request())
    }
  }
}

/*
 * Creates a new auth header interceptor on each call, backed by the auth service. The access-token
 * and refresh callbacks both call getTutuIdAccessTokenSync, so neither starts a load or refresh
 * here.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.auth.AuthService

class CachingAuthHeaderInterceptorFactory @Inject constructor(
  private val authService: AuthService
) {
  fun create(): AuthHeaderInterceptor =
    AuthHeaderInterceptor(
      getLegacyAuthToken = authService::getLegacyAuthToken,
      getTutuIdAccessToken = authService::getTutuIdAccessTokenSync,
      getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken = authService::getTutuIdAccessTokenSync,
    )
}

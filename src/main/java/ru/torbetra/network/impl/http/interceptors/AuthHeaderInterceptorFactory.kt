/*
 * Builds the auth header interceptor by wiring three token callbacks to the auth service: the
 * legacy token getter, a synchronous access-token fetch that may load the token using the legacy
 * one, and a synchronous refresh. Both access-token callbacks log before calling the service.
 */
package ru.torbetra.network.impl.http.interceptors

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor
import ru.torbetra.network.api.auth.AuthService

import timber.log.Timber

@Singleton
class AuthHeaderInterceptorFactory @Inject constructor(
  private val authService: AuthService,
  private val systemEnvironment: SystemEnvironment
) {

  fun produce(): AuthHeaderInterceptor {
    return AuthHeaderInterceptor(
      getLegacyAuthToken = authService::getLegacyAuthToken,
      getTutuIdAccessToken = {
        log { "getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync()" }
        authService.getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync()
      },
      getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken = {
        log { "refreshTutuIdAccessTokenOrErrorMessageSync()" }
        authService.refreshTutuIdAccessTokenOrErrorMessageSync()
      }
    )
  }

  /**
   * Warns only in debug builds and only when called outside the foreground process. The message
   * lambda runs only in that case, so other builds never build the string.
   */
  private fun log(message: () -> String) {
    if (BUILD_TYPE.isDebug()) {
      if (!systemEnvironment.isForegroundProcess) {
        Timber.tag("AuthHeaderInterceptor").w("${message()} called on background process")
      }
    }
  }
}

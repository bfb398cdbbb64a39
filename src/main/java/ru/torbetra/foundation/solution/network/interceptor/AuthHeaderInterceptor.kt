/*
 * Stamps each request with auth headers before proceeding: tutuid-access-token always, and
 * Authorization with a Bearer legacy token only when that token is non-empty. An empty stored
 * access token is replaced by calling the refresh function.
 */
package ru.torbetra.foundation.solution.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Интерцептор сетевых авторизационных заголовков.
 *
 * Заголовки запроса:
 *  - [ACCESS_TOKEN_HEADER] — всегда добавляется, значение берётся
 *    из [getTutuIdAccessToken] или обновляется через [getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken]
 *  - [AUTHORIZATION]       — добавляется "Bearer <legacyToken>" если токен не пустой,
 *                            иначе заголовок удаляется (не устанавливается в пустоту)
 */
public class AuthHeaderInterceptor(
    private val getLegacyAuthToken: () -> String,
    private val getTutuIdAccessToken: () -> String,
    private val getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken: () -> String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            addAuthTokenHeaders(chain.request())
        )

    private fun addAuthTokenHeaders(request: Request): Request =
        request
            .newBuilder()
            .header(
                name = ACCESS_TOKEN_HEADER,
                value = getNotEmptyAccessTokenOrRefreshWithClearLegacyAuthToken()
            )
            .apply {
                // Read only after the access-token step, so a refresh made there is already
                // reflected in this value.
                val legacyToken = getLegacyAuthToken()
                if (legacyToken.isNotEmpty()) {
                    header(
                        name = AUTHORIZATION,
                        value = "$BEARER $legacyToken"
                    )
                } else {
                    // Drops any Authorization header the caller set, so an empty legacy token
                    // never sends a stale or blank value.
                    removeHeader(
                        name = AUTHORIZATION
                    )
                }
            }
            .build()

    private fun getNotEmptyAccessTokenOrRefreshWithClearLegacyAuthToken(): String =
        getTutuIdAccessToken().ifEmpty {
            // ifEmpty maps an empty token to null so the elvis falls through to the refresh; for
            // example "" triggers a refresh while "abc" is sent as is.
            null
        } ?: getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken()

    companion object {
        private const val ACCESS_TOKEN_HEADER = "tutuid-access-token"

        private const val AUTHORIZATION = "Authorization"

        private const val BEARER = "Bearer"
    }
}

/*
 * Answers OkHttp authentication challenges by rebuilding the failed request with a freshly
 * refreshed tutuid-access-token header. Every challenge calls the refresh function directly
 * instead of reading a stored token, and a long chain of earlier responses stops the retries.
 */
package ru.torbetra.foundation.solution.network.interceptor

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Повторяет запрос с обновлённым заголовком tutuid-access-token.
 *
 * Вызов getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken() обновляет TutuIdAccessToken
 * и очищает LegacyAuthToken.
 */
public class AuthHeaderAuthenticator(
    private val getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken: () -> String
) : Authenticator {

    // Не более трёх повторов: после этого запрос больше не повторяется
    override fun authenticate(route: Route?, response: Response): Request? =
        if (getRetryCount(response) > 2) null else updateAndAddAccessTokenHeader(response)

    /**
     * The first challenge has no prior response and counts 0; by the fourth, three earlier
     * responses give 3, which exceeds 2 and ends the retries.
     */
    private fun getRetryCount(response: Response): Int =
        generateSequence(response.priorResponse) { it.priorResponse }.count()

    /**
     * Any exception from the refresh becomes null, which makes OkHttp give up and return the last
     * response to the caller.
     */
    private fun updateAndAddAccessTokenHeader(response: Response): Request? =
        runCatching {
            addTutuIdAccessTokenHeader(
                request = response.request,
                accessToken = getNotEmptyAccessTokenOrRefreshWithClearLegacyAuthToken()
            )
        }.getOrNull()

    private fun addTutuIdAccessTokenHeader(
        request: Request,
        accessToken: String? = null
    ): Request =
        request
            .newBuilder()
            .header(
                name = ACCESS_TOKEN_HEADER,
                value = accessToken ?: getNotEmptyAccessTokenOrRefreshWithClearLegacyAuthToken()
            )
            .build()

    private fun getNotEmptyAccessTokenOrRefreshWithClearLegacyAuthToken(): String =
        getRefreshedTutuIdAccessTokenWithClearLegacyAuthToken()

    companion object {
        private const val ACCESS_TOKEN_HEADER = "tutuid-access-token"
    }
}

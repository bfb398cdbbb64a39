/*
 * Declares refreshing the access token while clearing the legacy reference token, returning both
 * resulting values.
 */
package ru.torbetra.foundation.solution.network

interface AuthTokensRefresher {

    data class TokensState(
        val legacyReferenceToken: String,
        val tutuIdAccessToken: String
    )

    fun refreshTutuIdAccessTokenWithClearLegacyReferenceToken(): TokensState
}

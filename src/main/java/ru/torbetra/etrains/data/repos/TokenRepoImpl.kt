/*
 * Resolves an installation token, preferring one stored in TokenPref and calling the token API
 * only when the stored value is empty. A network response that carries a token is saved back to
 * TokenPref, so later calls skip the network. A response without a token yields Error and saves
 * nothing.
 */
package ru.torbetra.etrains.data.repos

import androidx.annotation.VisibleForTesting

import io.reactivex.Single

import ru.torbetra.etrains.data.token.InstallationTokenResponse
import ru.torbetra.etrains.data.token.TokenApiService
import ru.torbetra.etrains.data.token.TokenPref
import ru.torbetra.etrains.data.token.TokenRequestBody

internal class TokenRepoImpl(
    private val tokenApiService: TokenApiService,
    private val tokenPref: TokenPref,
) : TokenRepo {

    override fun getInstallationToken(accessToken: String): Single<InstallationTokenResult> {
        // fromCallable defers the preference read until subscription, so each subscriber sees
        // whatever token is stored at that moment.
        return Single.fromCallable { tokenPref.getToken() }
            .flatMap { checkToken(accessToken, it) }
    }

    private fun checkToken(
        accessToken: String,
        token: String,
    ): Single<InstallationTokenResult> =
        if (token.isEmpty()) {
            getInstallationTokenFromNetwork(accessToken)
        } else {
            Single.just(InstallationTokenResult.Success(token))
        }

    private fun getInstallationTokenFromNetwork(accessToken: String) =
        tokenApiService.getInstallationToken(accessToken, TokenRequestBody())
            .map { mapTokenResponse(it) }

    @VisibleForTesting
    fun mapTokenResponse(tokenResponse: InstallationTokenResponse): InstallationTokenResult {
        return tokenResponse.response
            ?.token
            ?.let {
                tokenPref.saveToken(it)
                InstallationTokenResult.Success(it)
            }
            ?: InstallationTokenResult.Error
    }
}

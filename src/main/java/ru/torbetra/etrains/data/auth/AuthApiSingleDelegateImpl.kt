/*
 * Runs the steps needed before an authorized API call. It fetches an access token in a coroutine
 * and bridges it to a Single. It then exchanges that token through TokenRepo for an installation
 * token and packs both into TokenParams for the caller's function. Each step logs failures to
 * BaseStatManager. A failed step ends the chain with an error, so proceedApiMethod runs only when
 * both tokens are present.
 */
package ru.torbetra.etrains.data.auth

import android.accounts.AuthenticatorException
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.repos.InstallationTokenResult
import ru.torbetra.etrains.data.repos.TokenRepo
import ru.torbetra.etrains.data.token.TokenParams
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

internal class AuthApiSingleDelegateImpl @Inject constructor(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val tokenRepo: TokenRepo,
    private val statManager: BaseStatManager,
) : AuthApiDelegateImpl(), AuthApiSingleDelegate {

    override fun <T> startWithAuthSingle(proceedApiMethod: (TokenParams) -> Single<T>): Single<T> {
        // The doOnError sits before flatMap, so it logs only exceptions from getting the access
        // token; errors from later steps pass through it unlogged.
        return rxSingle { tutuIdCoreApi.facade.getAccessToken() }
            .doOnError { statManager.getAccessTokenError(it.localizedMessage ?: "") }
            .flatMap { result ->
                handleAccessTokenResult(result, proceedApiMethod)
            }
    }

    private fun <T> handleAccessTokenResult(
        result: TokenAuthResult,
        proceedApiMethod: (TokenParams) -> Single<T>,
    ): Single<T> {
        // An error result is not an exception, so it is logged with its mapped message and then
        // turned into a failed Single, leaving subscribers a single error path.
        return when (result) {
            is TokenAuthResult.Success -> getInstallationId(result.accessToken, proceedApiMethod)
            is TokenAuthResultError -> {
                statManager.getAccessTokenError(mapAccessTokenErrorMessage(result))
                Single.error(mapAccessTokenError(result))
            }
        }
    }

    private fun <T> getInstallationId(accessToken: String, proceedApiMethod: (TokenParams) -> Single<T>): Single<T> {
        // As on the access-token step, this doOnError covers only the TokenRepo call itself.
        return tokenRepo.getInstallationToken(accessToken)
            .doOnError { statManager.getInstallationIdError(it.localizedMessage ?: "") }
            .flatMap { result ->
                handleInstallationTokenResult(accessToken, result, proceedApiMethod)
            }
    }

    private fun <T> handleInstallationTokenResult(
        accessToken: String,
        result: InstallationTokenResult,
        proceedApiMethod: (TokenParams) -> Single<T>
    ): Single<T> {
        return when (result) {
            is InstallationTokenResult.Success -> {
                val tokenParams = TokenParams(accessToken, result.installationToken)
                proceedApiMethod(tokenParams)
            }
            // Error is matched without `is` and has no payload, so it is logged with fixed text
            // and surfaces as an AuthenticatorException.
            InstallationTokenResult.Error -> {
                statManager.getInstallationIdError("Get installationId error")
                Single.error(AuthenticatorException("InstallationId is absent"))
            }
        }
    }
}

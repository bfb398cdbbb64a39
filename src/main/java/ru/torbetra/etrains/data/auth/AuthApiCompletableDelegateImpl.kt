/*
 * Runs a Completable API call behind two token steps: it fetches an access token from the tutu-id
 * facade through a coroutine bridged to a Single. It then asks TokenRepo for an installation token
 * using that access token, and passes both as TokenParams to the caller's lambda. A failure at
 * either step is reported to BaseStatManager and ends the chain with an error instead of calling
 * the lambda. Error text mapping and the installation-id message come from AuthApiDelegateImpl.
 */
package ru.torbetra.etrains.data.auth

import android.accounts.AuthenticatorException
import io.reactivex.Completable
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

internal class AuthApiCompletableDelegateImpl @Inject constructor(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val tokenRepo: TokenRepo,
    private val statManager: BaseStatManager
) : AuthApiDelegateImpl(), AuthApiCompletableDelegate {

    override fun startWithAuthCompletable(proceedApiMethod: (TokenParams) -> Completable): Completable {
        // doOnError sits before flatMapCompletable, so it logs only a thrown failure of
        // getAccessToken, not errors from the later steps or from the API call.
        return rxSingle { tutuIdCoreApi.facade.getAccessToken() }
            .doOnError { statManager.getAccessTokenError(it.localizedMessage.orEmpty()) }
            .flatMapCompletable { handleAccessTokenResult(it, proceedApiMethod) }
    }

    private fun handleAccessTokenResult(
        result: TokenAuthResult,
        proceedApiMethod: (TokenParams) -> Completable,
    ) = when (result) {
        is TokenAuthResult.Success -> getInstallationId(result.accessToken, proceedApiMethod)
        is TokenAuthResultError -> {
            // An error result arrives as a value and never reaches doOnError above, so it is
            // logged here with the same text the mapped AuthenticatorException will carry.
            statManager.getAccessTokenError(errorDescription = mapAccessTokenErrorMessage(result))
            Completable.error(mapAccessTokenError(result))
        }
    }

    private fun getInstallationId(
        accessToken: String,
        proceedApiMethod: (TokenParams) -> Completable,
    ) =
        tokenRepo.getInstallationToken(accessToken)
            .doOnError { statManager.getInstallationIdError(errorDescription = it.localizedMessage.orEmpty()) }
            .flatMapCompletable { installationTokenResult ->
                when (installationTokenResult) {
                    is InstallationTokenResult.Success -> {
                        // The caller's Completable becomes the result; its own errors are not
                        // logged by this class.
                        proceedApiMethod(TokenParams(accessToken, installationTokenResult.installationToken))
                    }
                    InstallationTokenResult.Error -> {
                        // Error carries no detail, so a fixed description is logged.
                        statManager.getInstallationIdError(errorDescription = DEFAULT_INSTALLATION_ID_ERROR_MESSAGE)
                        Completable.error(AuthenticatorException("InstallationId is absent"))
                    }
                }
            }

    private fun handleInstallationTokenResult(
        accessToken: String,
        result: InstallationTokenResult,
        proceedApiMethod: (TokenParams) -> Completable,
    ) = when (result) {
        is InstallationTokenResult.Success -> {
            proceedApiMethod(TokenParams(accessToken, result.installationToken))
        }
        InstallationTokenResult.Error -> {
            statManager.getInstallationIdError(errorDescription = DEFAULT_INSTALLATION_ID_ERROR_MESSAGE)
            Completable.error(AuthenticatorException("InstallationId is absent"))
        }
    }
}

/*
 * Observable counterpart of the Completable delegate: the access token Single from the tutu-id
 * facade and the installation token from TokenRepo are each converted to Observables and chained
 * with flatMap. The caller's Observable is subscribed only after both steps succeed. Every failure
 * before the API call is logged to BaseStatManager and emitted as an error, with messages mapped
 * by AuthApiDelegateImpl.
 */
package ru.torbetra.etrains.data.auth

import android.accounts.AuthenticatorException
import io.reactivex.Observable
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

internal class AuthApiObservableDelegateImpl @Inject constructor(
    private val tutuIdCoreApi: TutuIdCoreApi,
    private val tokenRepo: TokenRepo,
    private val statManager: BaseStatManager
) : AuthApiDelegateImpl(), AuthApiObservableDelegate {

    override fun <T> startWithAuthObservable(
        proceedApiMethod: (TokenParams) -> Observable<T>
    ): Observable<T> {
        // toObservable turns the single token result into one emission, so flatMap runs
        // handleAccessTokenResult once and relays every item the API call emits. doOnError sits
        // before flatMap and so logs only a thrown getAccessToken failure.
        return rxSingle { tutuIdCoreApi.facade.getAccessToken() }
            .toObservable()
            .doOnError { statManager.getAccessTokenError(it.localizedMessage.orEmpty()) }
            .flatMap {
                handleAccessTokenResult(it, proceedApiMethod)
            }
    }

    private fun <T> handleAccessTokenResult(
        result: TokenAuthResult,
        proceedApiMethod: (TokenParams) -> Observable<T>
    ) = when (result) {
        is TokenAuthResult.Success -> getInstallationId(result.accessToken, proceedApiMethod)
        is TokenAuthResultError -> {
            // An error result arrives as a value, not a thrown error, so it is logged here before
            // being turned into an error Observable.
            statManager.getAccessTokenError(errorDescription = mapAccessTokenErrorMessage(result))
            Observable.error(mapAccessTokenError(result))
        }
    }

    /**
     * Same two-step shape as the access token: a thrown repo failure is logged with its message by
     * doOnError, while an Error result is logged with a fixed text.
     */
    private fun <T> getInstallationId(
        accessToken: String,
        proceedApiMethod: (TokenParams) -> Observable<T>
    ) = tokenRepo.getInstallationToken(accessToken)
        .toObservable()
        .doOnError { statManager.getInstallationIdError(errorDescription = it.localizedMessage.orEmpty()) }
        .flatMap { installationTokenResult ->
            when (installationTokenResult) {
                is InstallationTokenResult.Success -> {
                    // Both tokens are passed together; the caller's Observable then drives the
                    // stream.
                    proceedApiMethod(TokenParams(accessToken, installationTokenResult.installationToken))
                }
                InstallationTokenResult.Error -> {
                    statManager.getInstallationIdError(errorDescription = DEFAULT_INSTALLATION_ID_ERROR_MESSAGE)
                    // The explicit type argument lets this branch unify with the caller's
                    // Observable<T> in the when.
                    Observable.error<T>(AuthenticatorException("InstallationId is absent"))
                }
            }
        }

    private fun <T> handleInstallationTokenResult(
        accessToken: String,
        result: InstallationTokenResult,
        proceedApiMethod: (TokenParams) -> Observable<T>
    ) = when (result) {
        is InstallationTokenResult.Success -> {
            proceedApiMethod(TokenParams(accessToken, result.installationToken))
        }
        InstallationTokenResult.Error -> {
            statManager.getInstallationIdError(errorDescription = DEFAULT_INSTALLATION_ID_ERROR_MESSAGE)
            Observable.error(AuthenticatorException("InstallationId is absent"))
        }
    }
}

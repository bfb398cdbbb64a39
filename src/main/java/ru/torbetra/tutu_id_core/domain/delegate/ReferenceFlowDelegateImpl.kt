/*
 * Exchanges a reference token for an auth token through nativeLoginInteractor, first obtaining a
 * client id when none is stored. getAccessTokenByReferenceToken picks the path: a stored client id
 * goes straight to login, while a blank one loads the id through clientIdInteractor and chains the
 * login on success. The only mutable state is the repeater field, which is created before a
 * client-id load and reset once a client id arrives. Failures come back as TokenAuthResultError
 * values inside a successful Single rather than as stream errors.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import io.reactivex.Completable
import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorData
import ru.torbetra.tutu_id_core.domain.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.NativeLoginInteractor
import ru.torbetra.tutu_id_core.domain.model.AuthResult
import ru.torbetra.tutu_id_core.domain.model.ClientIdResult
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.helpers.FlowRepeater
import ru.torbetra.tutu_id_core.helpers.FlowRepeaterImpl

internal class ReferenceFlowDelegateImpl(
    private val tutuIdCredentialRepo: TutuIdCredentialRepo,
    private val clientIdInteractor: ClientIdInteractor,
    private val nativeLoginInteractor: NativeLoginInteractor
) : ReferenceFlowDelegate {

    /**
     * It is set only on the blank-client-id path and kept between calls, so a later flow sees
     * whichever repeater was created last.
     */
    private var clientIdForLoginByReferenceRepeater: FlowRepeater<AuthResult>? = null

    override fun getAccessTokenByReferenceToken(referenceToken: String): Single<AuthResult> =
        Single.defer {
            val clientId = tutuIdCredentialRepo.getClientId()
            if (clientId.isNotBlank())
                loginByReferenceToken(clientId, referenceToken)
            else {
                // The repeater is installed before the first load is subscribed, and it wraps a
                // lambda that rebuilds the same load-and-login chain.
                Completable.fromAction {
                    clientIdForLoginByReferenceRepeater = FlowRepeaterImpl(
                        {
                            getClientIdFromApiWithLoginByReference(referenceToken)
                        }
                    )
                }.andThen(
                    getClientIdFromApiWithLoginByReference(referenceToken)
                )
            }
        }

    private fun loginByReferenceToken(
        clientId: String,
        referenceToken: String
    ): Single<AuthResult> =
        nativeLoginInteractor.loginByReferenceToken(
            clientId,
            referenceToken
        ).flatMap(::handleLoginByReferenceTokenResult)

    private fun getClientIdFromApiWithLoginByReference(referenceToken: String): Single<AuthResult> =
        clientIdInteractor.loadClientId()
            .flatMap {
                handleClientIdResultWithLoginByReference(it, referenceToken)
            }

    private fun handleLoginByReferenceTokenResult(
        result: LoginByReferenceTokenResult
    ): Single<AuthResult> =
        when (result) {
            is LoginByReferenceTokenResult.Success -> {
                // The Success value is built lazily at subscription and typed as AuthResult.
                Single.fromCallable {
                    TokenAuthResult.Success(
                        result.authToken
                    )
                }
            }
            is LoginByReferenceTokenResult.Error -> {
                handleLoginByReferenceError(result)
            }
        }

    private fun handleClientIdResultWithLoginByReference(
        result: ClientIdResult,
        referenceToken: String
    ): Single<AuthResult> =
        when (result) {
            is ClientIdResult.Success -> {
                Completable.fromAction {
                    // If no repeater exists, the reset is skipped.
                    clientIdForLoginByReferenceRepeater?.reset()
                }.andThen(
                    loginByReferenceToken(
                        result.clientId,
                        referenceToken
                    )
                )
            }
            is ClientIdResult.Error -> {
                handleClientIdErrorWithLoginByReference(result)
            }
        }

    private fun handleClientIdErrorWithLoginByReference(error: ClientIdResult.Error): Single<AuthResult> {
        // SecretAlreadyExistError and DataError go to the repeater with a lambda that produces the
        // error Single, and fall back to that error directly when no repeater exists; ApiError is
        // never passed to the repeater.
        return when (error) {
            is ClientIdResult.Error.SecretAlreadyExistError ->
                clientIdForLoginByReferenceRepeater?.repeat {
                    produceTokenApiError(error.apiErrorData)
                } ?: produceTokenApiError(error.apiErrorData)
            is ClientIdResult.Error.ApiError ->
                produceTokenApiError(error.apiErrorData)
            is ClientIdResult.Error.DataError ->
                clientIdForLoginByReferenceRepeater?.repeat {
                    produceTokenDataError(error.dataSourceErrorData)
                } ?: produceTokenDataError(error.dataSourceErrorData)
        }
    }

    /**
     * Every login failure is reported as an ApiError, with no separate unauthenticated case.
     */
    private fun handleLoginByReferenceError(error: LoginByReferenceTokenResult.Error): Single<AuthResult> =
        produceTokenApiError(error.apiErrorData)


    private fun produceTokenApiError(apiErrorData: ApiErrorData): Single<AuthResult> =
        Single.just(
            TokenAuthResultError.ApiError(
                apiErrorData
            )
        )

    private fun produceTokenDataError(dataSourceErrorData: DataSourceErrorData): Single<AuthResult> =
        Single.just(
            TokenAuthResultError.DataError(dataSourceErrorData)
        )
}

/*
 * Exchanges a reference token for an access token, first making sure a client id is available.
 * loginByReferenceToken uses the client id stored in CurrentAccountCredentialRepo when it is not
 * blank; otherwise loadClientId fetches one through ClientIdInteractor, and getToken then calls
 * the login interactor. In both Either results here, Left carries success and Right carries an
 * error, which handleClientIdError and handleLoginByReferenceTokenError map onto
 * LoginByReferenceAuthResultError cases. The clientIdRepeater field is state for one login: it is
 * cleared when a login starts, created by loadClientId and reset when a client id arrives.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResultError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater

class LoginByReferenceTokenDelegateImpl @Inject constructor(
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val clientIdInteractor: ClientIdInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val loginByReferenceTokenInteractor: LoginByReferenceTokenInteractor
) : LoginByReferenceTokenDelegate {

    /**
     * Created on the first loadClientId call of each login, so device-data errors can
     * retry loading the client id.
     */
    private var clientIdRepeater: SuspendFlowRepeater<LoginByReferenceAuthResult>? = null

    private suspend fun getToken(
        clientId: String,
        referenceToken: String
    ): LoginByReferenceAuthResult {
        val rResult = loginByReferenceTokenInteractor.loginByReferenceToken(
            clientId = clientId,
            referenceToken = referenceToken
        )
        // On Left the account manager is updated before Success is returned, so that update
        // finishes before the caller gets the access token; on Right the error is translated into
        // a result error.
        return when (rResult) {
            is Either.Left -> {
                val result = rResult.value
                tutuIdAccountManager.updateAccount()
                LoginByReferenceAuthResult.Success(result.accessToken)
            }
            is Either.Right -> handleLoginByReferenceTokenError(rResult.value)
        }
    }

    /**
     * Only DeviceData errors involve the repeater; every other client id error maps straight to
     * the result error of the same name, carrying its data or throwable.
     */
    private suspend fun handleClientIdError(clientIdError: ClientIdError): LoginByReferenceAuthResult {
        return when (clientIdError) {
            is ClientIdError.Common -> LoginByReferenceAuthResultError.Common(clientIdError.errorData)
            is ClientIdError.DeviceData -> {
                // Повторяем загрузку clientId, если это возможно
                clientIdRepeater?.repeat {
                    // This DeviceData error is the lambda passed to repeat; when no repeater
                    // exists, the same error is returned directly through the elvis branch.
                    LoginByReferenceAuthResultError.DeviceData(clientIdError.deviceErrorData)
                } ?: LoginByReferenceAuthResultError.DeviceData(clientIdError.deviceErrorData)
            }
            ClientIdError.NoInternet -> LoginByReferenceAuthResultError.NoInternet
            is ClientIdError.Unknown -> LoginByReferenceAuthResultError.Unknown(clientIdError.throwable)
            is ClientIdError.Validation -> LoginByReferenceAuthResultError.Validation(clientIdError.errorData)
        }
    }

    /**
     * Each token error maps to the result error of the same name, carrying errorData or throwable;
     * NoInternet is an object, so it is matched without is.
     */
    private fun handleLoginByReferenceTokenError(error: LoginByReferenceTokenError): LoginByReferenceAuthResult {
        return when (error) {
            is LoginByReferenceTokenError.AccountDeactivated -> LoginByReferenceAuthResultError.AccountDeactivated(error.errorData)
            LoginByReferenceTokenError.NoInternet -> LoginByReferenceAuthResultError.NoInternet
            is LoginByReferenceTokenError.AlreadyAuthenticated -> LoginByReferenceAuthResultError.AlreadyAuthenticated(error.errorData)
            is LoginByReferenceTokenError.AttemptLimitReached -> LoginByReferenceAuthResultError.AttemptLimitReached(error.errorData)
            is LoginByReferenceTokenError.ClientNotFound -> LoginByReferenceAuthResultError.ClientNotFound(error.errorData)
            is LoginByReferenceTokenError.Common -> LoginByReferenceAuthResultError.Common(error.errorData)
            is LoginByReferenceTokenError.IdentityNotFound -> LoginByReferenceAuthResultError.IdentityNotFound(error.errorData)
            is LoginByReferenceTokenError.LoginMethodNotAvailable -> LoginByReferenceAuthResultError.LoginMethodNotAvailable(error.errorData)
            is LoginByReferenceTokenError.Unknown -> LoginByReferenceAuthResultError.Unknown(error.throwable)
            is LoginByReferenceTokenError.Unauthenticated -> LoginByReferenceAuthResultError.Unauthenticated(error.errorData)
            is LoginByReferenceTokenError.Validation -> LoginByReferenceAuthResultError.Validation(error.errorData)
            is LoginByReferenceTokenError.TokenExpired -> LoginByReferenceAuthResultError.TokenExpired(error.errorData)
        }
    }

    private suspend fun loadClientId(referenceToken: String): LoginByReferenceAuthResult {
        // Only the first call in a login creates the repeater, so calls made again through it
        // reuse the same instance instead of replacing it.
        if (clientIdRepeater == null) {
            // The lambda captures this referenceToken, so a repeat reloads the client id for the
            // same token.
            clientIdRepeater = SuspendFlowRepeater({ loadClientId(referenceToken) })
        }
        return when (val rClientIdResult = clientIdInteractor.loadClientId()) {
            is Either.Left -> {
                // The Left value has its own value property, which is the client id string.
                val clientId = rClientIdResult.value.value
                // A successful load resets the repeater before the token request is made.
                clientIdRepeater?.reset()
                getToken(
                    clientId = clientId,
                    referenceToken = referenceToken
                )
            }
            is Either.Right -> handleClientIdError(rClientIdResult.value)
        }
    }

    @Suppress("ReturnCount")
    override suspend fun loginByReferenceToken(referenceToken: String): LoginByReferenceAuthResult {
        val clientId = currentAccountCredentialRepo.clientId
        // A blank stored id, such as an empty or whitespace-only string, falls through to loading
        // a new client id.
        if (clientId.isNotBlank()) {
            return getToken(clientId, referenceToken)
        }
        // Cleared so that a repeater created during an earlier login, whose lambda holds that
        // login's token, is not reused for this one.
        clientIdRepeater = null
        return loadClientId(referenceToken)
    }
}

/*
 * Turns a failed reference-token login into a LoginByReferenceTokenError by checking the status
 * code first and the server's string error code second. When the status equals
 * NetworkErrorCode.NOT_AUTHORIZED, a separate branch chooses among deactivated account, unknown
 * identity, expired token or generic Unauthenticated. Otherwise, known codes map to their own
 * subtypes and anything else becomes Common. The conversion helpers and the RetryTimeMapper come
 * from AbsErrorMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

/**
 * Each code is matched in only one status branch, so token_expired arriving with a status other
 * than NOT_AUTHORIZED ends up as Common.
 */
private const val ERROR_CODE_ALREADY_AUTHENTICATED = "already_authenticated"
private const val ERROR_CODE_LOGIN_METHOD_NOT_AVAILABLE = "login_method_not_available"
private const val ERROR_CODE_VALIDATION_ERROR = "validation_error"
private const val ERROR_CODE_CLIENT_NOT_FOUND = "client_not_found"
private const val ERROR_CODE_IDENTITY_NOT_FOUND = "identity_not_found"
private const val ERROR_CODE_TOKEN_EXPIRED = "token_expired"
private const val ERROR_CODE_ACCOUNT_DEACTIVATED = "account_deactivated"
private const val ERROR_CODE_ATTEMPT_LIMIT_REACHED = "attempts_limit_reached"

internal class LoginByReferenceTokenErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), LoginByReferenceTokenErrorMapper {

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int,
    ): LoginByReferenceTokenError = error?.let {
        when (it.data.code) {
            ERROR_CODE_ACCOUNT_DEACTIVATED -> LoginByReferenceTokenError.AccountDeactivated(convertApiError(it.data, errorCode))
            ERROR_CODE_IDENTITY_NOT_FOUND -> LoginByReferenceTokenError.IdentityNotFound(convertApiError(it.data, errorCode))
            ERROR_CODE_TOKEN_EXPIRED -> LoginByReferenceTokenError.TokenExpired(convertApiError(it.data, errorCode))
            else -> LoginByReferenceTokenError.Unauthenticated(convertApiError(it.data, errorCode))
        }
    } ?: run {
        // A missing body under NOT_AUTHORIZED still yields Unauthenticated, built from the status
        // code alone.
        LoginByReferenceTokenError.Unauthenticated(convertUnknownApiError(errorCode))
    }

    override fun map(error: ResponseApiError?, errorCode: Int): LoginByReferenceTokenError {
        // Checked before reading the body, so a NOT_AUTHORIZED response never falls to Common,
        // even when its body is null or its code is unrecognised.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return mapToNotAuthorizedError(error, errorCode)

        // A null body gives Common built from the status code alone, while a body with an unlisted
        // code gives Common with the converted body.
        return error?.let {
            when (it.data.code) {
                ERROR_CODE_VALIDATION_ERROR -> LoginByReferenceTokenError.Validation(convertApiError(it.data, errorCode))
                ERROR_CODE_LOGIN_METHOD_NOT_AVAILABLE -> LoginByReferenceTokenError.LoginMethodNotAvailable(convertApiError(it.data, errorCode))
                ERROR_CODE_ATTEMPT_LIMIT_REACHED -> LoginByReferenceTokenError.AttemptLimitReached(convertApiError(it.data, errorCode))
                ERROR_CODE_ALREADY_AUTHENTICATED -> LoginByReferenceTokenError.AlreadyAuthenticated(convertApiError(it.data, errorCode))
                ERROR_CODE_CLIENT_NOT_FOUND -> LoginByReferenceTokenError.ClientNotFound(convertApiError(it.data, errorCode))
                else -> LoginByReferenceTokenError.Common(convertApiError(it.data, errorCode))
            }
        } ?: LoginByReferenceTokenError.Common(convertUnknownApiError(errorCode))
    }
}

/*
 * Maps identity API errors to IdentityError variants by the server's string code. A not-authorized
 * status goes to its own branch, which only separates deactivated accounts from generic
 * unauthenticated ones. Every other status is matched against a fixed set of codes. Error data
 * comes from AbsErrorMapper, with a fallback to convertUnknownApiError when the body is missing.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

internal class IdentityErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), IdentityErrorMapper {

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int
    ): IdentityError {
        return error?.data?.let { data ->
            val errorData = convertApiError(data, errorCode)
            when (data.code) {
                "account_deactivated" -> IdentityError.AccountDeactivated(errorData)
                else -> IdentityError.Unauthenticated(errorData)
            }
        } ?: IdentityError.Unauthenticated(convertUnknownApiError(errorCode))
    }

    override fun map(error: ResponseApiError?, errorCode: Int): IdentityError {
        // This check runs before the body code is read, so for example a "client_not_found" body
        // under a not-authorized status still becomes Unauthenticated.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            return mapToNotAuthorizedError(error, errorCode)
        }

        // An unrecognized code and a null body both end as Common, so unexpected server codes
        // produce an error value instead of failing.
        return error?.data
            ?.let { data ->
                val errorData = convertApiError(data, errorCode)
                when (data.code) {
                    "client_not_found" -> IdentityError.ClientNotFound(errorData)
                    "identity_not_found" -> IdentityError.IdentityNotFound(errorData)
                    "client_device_mismatch" -> IdentityError.ClientDeviceMismatch(errorData)
                    "validation_error" -> IdentityError.Validation(errorData)
                    "login_method_not_available" -> IdentityError
                        .LoginMethodNotAvailable(errorData)
                    else -> IdentityError.Common(errorData)
                }
            }
            ?: IdentityError.Common(convertUnknownApiError(errorCode))
    }
}

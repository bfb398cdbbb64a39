/*
 * Maps an optional API error and an HTTP status code to a user info error. The not-authorized code
 * becomes Unauthenticated and any other code becomes Common. In both cases the error data goes
 * through the base class helpers. When no error body was parsed, an unknown error built from the
 * code is used instead.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.UserInfoError

internal class UserInfoErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper), UserInfoErrorMapper {

    private fun mapToNotAuthorizedError(
        error: ResponseApiError?,
        errorCode: Int,
    ): UserInfoError = if (error != null) {
        UserInfoError.Unauthenticated(convertApiError(error.data, errorCode))
    } else {
        UserInfoError.Unauthenticated(convertUnknownApiError(errorCode))
    }

    override fun map(
        error: ResponseApiError?,
        errorCode: Int,
    ): UserInfoError = if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
        mapToNotAuthorizedError(error, errorCode)
    } else if (error != null) {
        UserInfoError.Common(convertApiError(error.data, errorCode))
    } else {
        UserInfoError.Common(convertUnknownApiError(errorCode))
    }
}

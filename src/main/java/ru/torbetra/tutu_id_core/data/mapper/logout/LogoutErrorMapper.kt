/*
 * Turns a logout error response into a LogoutError: a body whose data code is "validation_error"
 * becomes Validation, any other body becomes Common, and a missing body becomes Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.LogoutError

@Singleton
internal class LogoutErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Both outcomes carry errorCode; for example, a null error with errorCode 500 yields
     * Common(convertUnknownApiError(500)).
     */
    fun map(error: ResponseApiError?, errorCode: Int): LogoutError = error?.let {
        val apiError = convertApiError(it.data, errorCode)
        when (it.data.code) {
            "validation_error" -> LogoutError.Validation(apiError)
            else -> LogoutError.Common(apiError)
        }
    } ?: LogoutError.Common(convertUnknownApiError(errorCode))
}

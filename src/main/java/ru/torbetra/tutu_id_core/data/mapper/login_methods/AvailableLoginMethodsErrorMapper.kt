/*
 * Converts a failed login-methods response into AvailableLoginTypesError, always wrapping the
 * AbsErrorMapper conversion result in Common.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError

@Singleton
internal class AvailableLoginMethodsErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    fun map(error: ResponseApiError?, errorCode: Int): AvailableLoginTypesError = if (error != null) {
        val common = convertApiError(error.data, errorCode)
        AvailableLoginTypesError.Common(common)
    } else {
        // With no error object only the status code is known, so the code-only conversion is used.
        val common = convertUnknownApiError(errorCode)
        AvailableLoginTypesError.Common(common)
    }
}

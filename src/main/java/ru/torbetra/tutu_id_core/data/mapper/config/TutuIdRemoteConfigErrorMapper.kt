/*
 * Turns an API error body plus an error code into a remote-config domain error, and every result
 * is the Common variant wrapping the converted data.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError

@Singleton
internal class TutuIdRemoteConfigErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    fun map(error: ResponseApiError?, errorCode: Int): TutuIdRemoteConfigError {
        // If the error or its data is null, only the code is converted, so a missing body still
        // yields a Common error.
        val errorData = error?.data?.let { convertApiError(it, errorCode) }
            ?: convertUnknownApiError(errorCode)
        return TutuIdRemoteConfigError.Common(errorData)
    }
}

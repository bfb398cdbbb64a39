/*
 * Turns a failed VK ID login start into StartLoginVkIdError. Both branches produce the Common
 * variant, built by conversions inherited from AbsErrorMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdError

@Singleton
class StartLoginVkIdErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    fun map(error: ResponseApiError?, errorCode: Int): StartLoginVkIdError {
        // When an error body was parsed, its data is converted together with the code. With no
        // body, only errorCode is left and goes to convertUnknownApiError.
        return if (error != null) {
            StartLoginVkIdError.Common(errorData = convertApiError(error.data, errorCode))
        } else {
            StartLoginVkIdError.Common(errorData = convertUnknownApiError(errorCode))
        }
    }
}

/*
 * Maps a parsed API error, or its absence, to a ClientIdError using the shared conversions
 * inherited from AbsErrorMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

class ClientIdErrorMapperImpl @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper), ClientIdErrorMapper {

    override fun map(error: ResponseApiError?, errorCode: Int): ClientIdError {
        return error?.let {
            // Only the exact code string validation_error yields Validation; any other code
            // becomes Common.
            val isValidationError = it.data.code == "validation_error"
            convertApiError(it.data, errorCode).run {
                when {
                    isValidationError -> ClientIdError.Validation(this)
                    else -> ClientIdError.Common(this)
                }
            }
        } ?: convertUnknownApiError(errorCode).run {
            ClientIdError.Common(this)
        }
    }
}

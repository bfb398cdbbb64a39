/*
 * Builds the IdentitiesValidationError for a failed identity validation call, using conversion
 * helpers inherited from AbsErrorMapper, which is given the RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.IdentitiesValidationError

@Singleton
class ValidateIdentitiesErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * A null error falls back to convertUnknownApiError with only the code; otherwise the error's
     * data and the code go to convertApiError, and either result is wrapped in Common.
     */
    fun map(error: ResponseApiError?, errorCode: Int): IdentitiesValidationError {
        return IdentitiesValidationError.Common(
            if (error != null) convertApiError(error.data, errorCode) else convertUnknownApiError(
                errorCode
            )
        )
    }
}

/*
 * Builds the TokensValidationError for a failed token validation call, using conversion helpers
 * inherited from AbsErrorMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.TokensValidationError

@Singleton
class ValidateTokensErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * A null error goes to convertUnknownApiError with the code alone; a present one passes its
     * data and the code to convertApiError, and both outcomes are wrapped in Common.
     */
    fun map(error: ResponseApiError?, errorCode: Int): TokensValidationError {
        return TokensValidationError.Common(
            if (error != null) convertApiError(error.data, errorCode) else convertUnknownApiError(
                errorCode
            )
        )
    }
}

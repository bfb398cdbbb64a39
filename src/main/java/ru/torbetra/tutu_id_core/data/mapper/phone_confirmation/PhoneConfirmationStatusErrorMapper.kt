/*
 * Turns a failed phone-confirmation status call into a domain error, always wrapped in
 * PhoneConfirmationStatusAuthError.Common and built with converters inherited from AbsErrorMapper,
 * which is configured with the injected RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.phone_confirmation

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError

@Singleton
internal class PhoneConfirmationStatusErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    fun map(error: ResponseApiError?, errorCode: Int): PhoneConfirmationStatusAuthError {
        // With an error body present, only its data and the error code reach convertApiError.
        if (error != null) return PhoneConfirmationStatusAuthError.Common(
            convertApiError(
                error = error.data,
                code = errorCode
            )
        )
        // A null body leaves only the code, so the unknown-error converter builds the error.
        return PhoneConfirmationStatusAuthError.Common(
            convertUnknownApiError(code = errorCode)
        )
    }
}

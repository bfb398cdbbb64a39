/*
 * Builds the domain error for a failed profile delegation-link request, always as
 * DelegationLinkToProfileError.Common, using the AbsErrorMapper helpers configured with
 * RetryTimeMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.profile

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError

@Singleton
internal class DelegationLinkToProfileErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    fun map(error: ResponseApiError?, errorCode: Int): DelegationLinkToProfileError {
        // A non-null body goes to convertApiError with its data and code; a null body, or a null
        // result from the let, falls back to convertUnknownApiError with only the code.
        return DelegationLinkToProfileError.Common(
            error?.let {
                convertApiError(
                    error = error.data,
                    code = errorCode
                )
            } ?: convertUnknownApiError(code = errorCode)
        )
    }

}

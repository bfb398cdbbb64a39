/*
 * Declares a single-method contract that turns an optional API error body and status code into a
 * TokenError.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.TokenError

internal fun interface TokenErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): TokenError
}

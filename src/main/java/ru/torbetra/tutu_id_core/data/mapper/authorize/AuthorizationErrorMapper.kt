/*
 * Declares the contract for turning failed authorization responses, given an optional API error
 * body and a numeric error code, into domain AuthorizationError values.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError

interface AuthorizationErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): AuthorizationError
    fun mapNotAuthorize(response: NotAuthorizeResponse): AuthorizationError
}

/*
 * Contract for turning a failed reference-token login's optional error body and status code into a
 * domain error.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError

internal interface LoginByReferenceTokenErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): LoginByReferenceTokenError
}

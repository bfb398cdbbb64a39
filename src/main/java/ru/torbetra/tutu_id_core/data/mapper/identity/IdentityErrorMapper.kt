/*
 * Declares a contract that turns an optional API error body and numeric code into an
 * IdentityError.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.IdentityError

internal interface IdentityErrorMapper {

    fun map(error: ResponseApiError?, errorCode: Int): IdentityError
}

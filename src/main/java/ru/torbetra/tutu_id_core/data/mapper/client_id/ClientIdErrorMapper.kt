/*
 * Contract for turning an optional API error body and its status code into a ClientIdError.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

interface ClientIdErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): ClientIdError
}

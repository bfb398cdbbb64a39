/*
 * Builds the domain ClientId by copying the response's clientId field, with no validation or
 * transformation.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.domain.model.ClientId

class ClientIdMapperImpl @Inject constructor() : ClientIdMapper {

    override fun map(response: ClientIdResponse): ClientId {
        return ClientId(response.clientId)
    }
}

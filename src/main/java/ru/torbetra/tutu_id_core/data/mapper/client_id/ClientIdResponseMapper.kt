/*
 * Turns a Retrofit client-id response into an Either of ClientId or ClientIdError, handing the
 * work to a ResponseMapperDelegate that holds the injected ClientIdMapper, ClientIdErrorMapper and
 * Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError

class ClientIdResponseMapper @Inject constructor(
    private val clientIdMapper: ClientIdMapper,
    private val clientIdErrorMapper: ClientIdErrorMapper,
    gson: Gson
) : ResponseMapper<ClientIdResponse, ClientId, ClientIdError> {

    /**
     * The errorMapper passed here takes an optional ResponseApiError plus an Int code, matching
     * ClientIdErrorMapper.map.
     */
    private val delegate = ResponseMapperDelegate(
        successMapper = clientIdMapper::map,
        errorMapper = clientIdErrorMapper::map,
        gson = gson
    )

    override fun map(response: Response<ClientIdResponse>): Either<ClientId, ClientIdError> {
        return delegate.map(response)
    }
}

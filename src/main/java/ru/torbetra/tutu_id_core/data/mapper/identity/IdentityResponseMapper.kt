/*
 * Adapts a Retrofit identity response into an Either by handing it to a ResponseMapperDelegate.
 * IdentityMapper handles successful bodies, and IdentityErrorMapper builds errors from the parsed
 * error and the status code.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError

internal class IdentityResponseMapper @Inject constructor(
    private val identityMapper: IdentityMapper,
    private val identityErrorMapper: IdentityErrorMapper,
    gson: Gson
) : ResponseMapper<IdentityResponse, Identity, IdentityError> {

    /**
     * Built once per instance. The lambdas read the injected mappers, and gson is only passed
     * here, not kept as a field.
     */
    private val delegate = ResponseMapperDelegate<IdentityResponse, Identity, IdentityError>(
        successMapper = { identityMapper.map(it) },
        errorMapper = { error, code -> identityErrorMapper.map(error, code) },
        gson = gson
    )

    override fun map(response: Response<IdentityResponse>): Either<Identity, IdentityError> = delegate.map(response)
}

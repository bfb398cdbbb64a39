/*
 * Wires the login-methods success and error mappers into a ResponseMapperDelegate. A Retrofit
 * response then becomes either AvailableSocialLoginTypes or an AvailableLoginTypesError built from
 * the parsed error and status code.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes

internal class AvailableLoginMethodsResponseMapper @Inject constructor(
    private val successMapper: AvailableLoginMethodsMapper,
    private val errorMapper: AvailableLoginMethodsErrorMapper,
    gson: Gson
) : ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError> {

    /**
     * Inside the lambdas, successMapper and errorMapper resolve to the injected constructor
     * properties, not the argument names. gson is only handed to the delegate.
     */
    private val delegate = ResponseMapperDelegate<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>(
        successMapper = { successMapper.map(it) },
        errorMapper = { error, code -> errorMapper.map(error, code) },
        gson = gson
    )

    override fun map(
        response: Response<AvailableLoginMethodsResponse>
    ): Either<AvailableSocialLoginTypes, AvailableLoginTypesError> = delegate.map(response)
}

/*
 * Adapts user info responses to the shared ResponseMapper contract. It wires the user info success
 * and error mappers into one ResponseMapperDelegate, built once per instance, and forwards every
 * map call to it.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

internal class UserInfoResponseMapper @Inject constructor(
    private val userInfoMapper: UserInfoMapper,
    private val userInfoErrorMapper: UserInfoErrorMapper,
    gson: Gson,
) : ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError> {

    private val delegate = ResponseMapperDelegate(
        successMapper = userInfoMapper::map,
        errorMapper = userInfoErrorMapper::map,
        gson = gson,
    )

    /**
     * Returns the delegate's result unchanged and adds no handling of its own.
     */
    override fun map(response: Response<UserInfoResponse>): Either<UserInfoResult.Success, UserInfoError> =
        delegate.map(response)
}

/*
 * Copies the code and state out of the response's nested authCode object into the domain
 * Authorization value without changing them.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse
import ru.torbetra.tutu_id_core.domain.model.Authorization

class AuthorizationMapperImpl @Inject constructor() : AuthorizationMapper {

    override fun map(response: AuthorizationResponse): Authorization =
        Authorization(
            code = response.authCode.code,
            state = response.authCode.state
        )
}

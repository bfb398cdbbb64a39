/*
 * Declares the conversion of a whole Retrofit response into an Either holding Authorization on the
 * left or AuthorizationError on the right.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError

interface AuthorizationResponseMapper {
    fun map(response: Response<AuthorizationResponse>): Either<Authorization, AuthorizationError>
}

/*
 * Contract for turning an optional API error and an HTTP status code into a user info error.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError

internal interface UserInfoErrorMapper {

    fun map(
        error: ResponseApiError?,
        errorCode: Int,
    ): UserInfoError
}

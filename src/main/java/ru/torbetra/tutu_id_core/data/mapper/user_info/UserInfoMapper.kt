/*
 * Contract for turning a parsed user info response into a success result.
 */
package ru.torbetra.tutu_id_core.data.mapper.user_info

import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoMapper {
    fun map(response: UserInfoResponse): UserInfoResult.Success
}

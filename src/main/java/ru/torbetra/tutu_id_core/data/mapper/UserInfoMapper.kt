/*
 * Contract for turning a Retrofit user info response into a UserInfoResult, where parsing failures
 * may surface as IOException.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.io.IOException
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoMapper {
    @Throws(IOException::class)
    fun responseToUserInfoDto(apiResponse: Response<UserInfoResponse?>): UserInfoResult
}

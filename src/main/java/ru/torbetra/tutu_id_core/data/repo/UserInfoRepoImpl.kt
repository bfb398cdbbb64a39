/*
 * Fetches the current user's account info over the network and always yields a UserInfoResult. The
 * API response goes through responseMapper, and any exception thrown by the request or by mapping
 * is converted by exceptionMapper, so both kinds of failure take the same error path.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.value
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class UserInfoRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>,
    private val exceptionMapper: UserInfoExceptionMapper,
) : UserInfoRepo {

    override suspend fun getUserInfo(): UserInfoResult {
        return runCatching {
            // Plain concatenation adds no separator, so baseUrl must end with '/': a base of "x/"
            // gives "x/account/userinfo".
            val url = baseUrlProvider.baseUrl + "account/userinfo"
            tutuIdApi.getUserInfo(url)
        }.fold(
            onSuccess = { response ->
                runCatching {
                    // value() unwraps the mapper's output into the success result, and anything
                    // thrown by map or value() is caught here and passed to exceptionMapper.
                    responseMapper.map(response).value()
                }.fold(
                    onSuccess = { it },
                    onFailure = { exceptionMapper.map(it) },
                )
            },
            onFailure = { exceptionMapper.map(it) },
        )
    }
}

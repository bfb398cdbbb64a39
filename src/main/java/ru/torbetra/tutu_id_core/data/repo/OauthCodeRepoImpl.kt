/*
 * Posts a login token and a solution to the native apps challenge solution path and turns the
 * reply into an Either of OauthCode or OauthCodeError. The request body is built from both strings
 * unchanged, the API call runs against the provider's base URL, and the response mapper decides
 * the result. Any throwable goes to the exception mapper, whose Either is returned instead.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.SolutionRequest
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo

internal class OauthCodeRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>,
    private val oauthCodeExceptionMapper: OauthCodeExceptionMapper
) : OauthCodeRepo {
    /**
     * Unlike the identity flow, a successful result is returned without being stored anywhere.
     */
    override suspend fun postSolution(loginToken: String, solution: String): Either<OauthCode, OauthCodeError> {
        return try {
            val requestData = SolutionRequest(
                loginToken = loginToken,
                solution = solution
            )
            val response = tutuIdApi.postSolution(
                request = requestData,
                url = baseUrlProvider.baseUrl + "login/native_apps/challenge/solution"
            )
            responseMapper.map(response)
        } catch (e: Throwable) {
            oauthCodeExceptionMapper.map(e)
        }
    }

}

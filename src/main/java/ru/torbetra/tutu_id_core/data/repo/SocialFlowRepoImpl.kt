/*
 * Runs the social login calls against the API: completing a VK ID login, logging in with a Google
 * authorization code, and starting a VK ID login. The two completing calls share one response
 * mapper to Login and one exception mapper, so both report failures as the same SocialLoginError
 * type. Starting a VK ID login uses its own pair of mappers instead. Each call wraps both the
 * request and the mapping in runCatching, so network and mapping failures both go to the matching
 * exception mapper.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.value
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.social.LoginVkIdRequest
import ru.torbetra.tutu_id_core.data.api.request.social.SocialLoginGoogleTokenRequest
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdExceptionMapper
import ru.torbetra.tutu_id_core.data.mapper.social.StartLoginVkIdResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo

internal class SocialFlowRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val responseMapper: UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>,
    private val socialLoginExceptionMapper: SocialLoginExceptionMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val startLoginVkIdExceptionMapper: StartLoginVkIdExceptionMapper,
    private val startLoginVkIdResponseMapper: StartLoginVkIdResponseMapper,
) : SocialFlowRepo {
    /**
     * The request goes to the API unchanged and without an explicit URL, unlike the Google call,
     * which builds its endpoint from baseUrl.
     */
    override suspend fun completeLoginVkId(
        request: LoginVkIdRequest
    ): Either<Login, SocialLoginError> {
        return runCatching { responseMapper.map(tutuIdApi.loginVkId(request)) }
            .getOrElse { socialLoginExceptionMapper.map(it) }
    }

    override suspend fun socialLoginGoogle(authorizationCode: String, clientId: String): Either<Login, SocialLoginError> {
        return runCatching {
            // The request is built inside runCatching, so a failure while constructing it also
            // ends up as a mapped SocialLoginError.
            val request = SocialLoginGoogleTokenRequest(authorizationCode, clientId)
            responseMapper.map(
                tutuIdApi.socialLoginGoogle(request, baseUrlProvider.baseUrl + "login/social/google/token")
            )
        }.getOrElse { socialLoginExceptionMapper.map(it) }
    }

    override suspend fun startLoginVkId(): StartLoginVkIdResult {
        // Here value() runs inside runCatching, on the response mapper's output only. Anything it
        // throws is handled by startLoginVkIdExceptionMapper, which has to produce a
        // StartLoginVkIdResult itself.
        return runCatching { startLoginVkIdResponseMapper.map(tutuIdApi.startLoginVkId()).value() }
            .getOrElse { startLoginVkIdExceptionMapper.map(it) }
    }
}

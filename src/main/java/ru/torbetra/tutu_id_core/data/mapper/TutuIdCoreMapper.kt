/*
 * Declares one conversion per endpoint response type, from a Retrofit response into the module's
 * result models. Each method takes the whole Response rather than just its body. An implementation
 * can then read the HTTP status and the error body as well as the parsed success body, and return
 * a model that carries either a success or an error.
 */
package ru.torbetra.tutu_id_core.data.mapper

import retrofit2.Response

import ru.torbetra.tutu_id_core.data.api.response.AuthorizeResponse
import ru.torbetra.tutu_id_core.data.api.response.ClientIdResponse
import ru.torbetra.tutu_id_core.data.api.response.IdentityResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginStartResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.api.response.SocialLoginResponse
import ru.torbetra.tutu_id_core.data.api.response.SolutionResponse
import ru.torbetra.tutu_id_core.data.api.response.TokenResponse
import ru.torbetra.tutu_id_core.data.model.AccessToken
import ru.torbetra.tutu_id_core.data.model.Authorization
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.data.model.SocialLogin

/**
 * Implementations receive the raw Retrofit wrapper, so each is responsible for handling
 * unsuccessful calls and absent bodies itself.
 */
internal interface TutuIdCoreMapper {

    fun restToClientId(apiResponse: Response<ClientIdResponse>): ClientId

    fun restToIdentity(apiResponse: Response<IdentityResponse>): Identity

    fun restToAuthorization(apiResponse: Response<AuthorizeResponse>): Authorization

    fun restToChallenge(apiResponse: Response<LoginStartResponse>): Challenge

    fun restToOauthCode(apiResponse: Response<SolutionResponse>): OauthCodeResult

    fun restToAccessToken(apiResponse: Response<TokenResponse>): AccessToken

    fun restToLogout(apiResponse: Response<LogoutResponse>): Logout

    /**
     * In the implementation, this method and restToLogout decide success by HTTP status 200, not
     * by which fields the body holds.
     */
    fun restToSocialLogin(apiResponse: Response<SocialLoginResponse>): SocialLogin

}

/*
 * Declares how Retrofit responses from the native authorization calls become model objects: client
 * id, authorization, identity, challenge, OAuth code result and access token. Every method is
 * declared to throw IOException, so callers must handle failures while a response is converted.
 */
package ru.torbetra.tutu_id_core.data.mapper

import java.io.IOException
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.api.response.local.LoginStartResponse
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.model.AccessToken
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.domain.model.Authorization

/**
 * Implementations receive the whole Response rather than only the body, so they can use the status
 * code and error body as well as the parsed payload.
 */
internal interface NativeFlowMapper {
    @Throws(IOException::class)
    fun responseToClientId(apiResponse: Response<ClientIdResponse>): ClientId

    @Throws(IOException::class)
    fun responseToAuthorization(apiResponse: Response<AuthorizeResponse>): Authorization

    @Throws(IOException::class)
    fun responseToIdentity(apiResponse: Response<IdentityResponse>): Identity

    @Throws(IOException::class)
    fun responseToChallenge(apiResponse: Response<LoginStartResponse>): Challenge

    @Throws(IOException::class)
    fun responseToOauthCode(apiResponse: Response<SolutionResponse>): OauthCodeResult

    @Throws(IOException::class)
    fun responseToAccessToken(apiResponse: Response<TokenResponse>): AccessToken
}

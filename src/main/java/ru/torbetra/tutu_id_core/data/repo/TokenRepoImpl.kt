/*
 * Obtains tokens from the OAuth token endpoint in two ways: by exchanging an authorization code
 * with its code verifier, or by exchanging an access token issued to another app. Both public
 * methods only fill a TokenRequest with a different grant type and fields. They then share
 * handleTokenRequest, which sends the request to baseUrl plus oauth/token. The response, or any
 * thrown error, is mapped into an Either of Token and TokenError.
 */
package ru.torbetra.tutu_id_core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.TokenRequest
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo

internal class TokenRepoImpl @Inject constructor(
    private val tutuIdApi: TutuIdApi,
    private val baseUrlProvider: BaseUrlProvider,
    private val responseMapper: ResponseMapper<TokenResponse, Token, TokenError>,
    private val tokenExceptionMapper: TokenExceptionMapper,
) : TokenRepo {
    /**
     * Authorization code grant: under OAuth, redirectUri and codeVerifier must match the values
     * used when the code was requested.
     */
    override suspend fun getTokenByCode(
        code: String,
        redirectUri: String,
        clientId: String,
        codeVerifier: String
    ): Either<Token, TokenError> {
        return handleTokenRequest(
            TokenRequest(
                grantType = "authorization_code",
                code = code,
                redirectUri = redirectUri,
                clientId = clientId,
                codeVerifier = codeVerifier
            )
        )
    }

    /**
     * Token exchange grant: anotherAppToken is sent as the subject token, typed as an access
     * token. Code, redirectUri and codeVerifier fall back to TokenRequest's defaults.
     */
    override suspend fun getTokenByAnotherAppToken(
        clientId: String,
        anotherAppToken: String
    ): Either<Token, TokenError> {
        return handleTokenRequest(
            TokenRequest(
                grantType = "token_exchange",
                clientId = clientId,
                subjectToken = anotherAppToken,
                subjectTokenType = "access_token"
            )
        )
    }

    /**
     * A TokenError can come from two places: the response mapper, for an error response, or
     * tokenExceptionMapper, for anything thrown during the call or the mapping.
     */
    private suspend fun handleTokenRequest(tokenRequest: TokenRequest): Either<Token, TokenError> = runCatching {
        responseMapper.map(tutuIdApi.getToken(tokenRequest, baseUrlProvider.baseUrl + "oauth/token"))
    }.getOrElse { tokenExceptionMapper.map(it) }
}

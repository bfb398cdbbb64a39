/*
 * Turns Retrofit responses from the native sign-in flow into the app's result types. Every method
 * follows the same path. It takes the body on success or parses the error body otherwise, then
 * pairs it with the HTTP status in ResponseData. It then returns the first of these that is
 * present: the payload field, the server error field, or a fallback error built from the status
 * alone. Shared conversion helpers come from AbsFlowMapper, which receives the RetryTimeMapper;
 * for authorization, challenge, OAuth code and token results, the server's error code string is
 * also classified into a NativeFlowErrorType.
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
import ru.torbetra.tutu_id_core.data.model.NativeFlowErrorType
import ru.torbetra.tutu_id_core.data.model.OauthCode
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.domain.model.Authorization

class NativeFlowMapperImpl(
    retryTimeMapper: RetryTimeMapper
) : AbsFlowMapper(retryTimeMapper), NativeFlowMapper {

    /**
     * The declared IOException propagates to the caller; nothing in this method catches it or
     * turns it into a ClientId.Error.
     */
    @Throws(IOException::class)
    override fun responseToClientId(apiResponse: Response<ClientIdResponse>): ClientId {
        // Error responses are parsed from the error body
        val body = if (apiResponse.isSuccessful) {
            apiResponse.body()
        } else {
            // A failed call with no error body leaves body null, which drops through to the
            // status-only fallback below.
            apiResponse.errorBody()?.let { toResponseWithError(it, ClientIdResponse::class.java) }
        }
        return with(ResponseData(body, apiResponse.code())) {
            // The payload wins over the error, so a body carrying both clientId and error gives
            // ClientId.Success. A body with neither makes the inner chain null, so the outer elvis
            // returns ClientId.Error built by convertOtherApiError from the status, for example on
            // an empty 200 body.
            response?.let { clientIdResponse ->
                clientIdResponse.clientId?.let { ClientId.Success(it) }
                    ?: clientIdResponse.error?.let {
                        ClientId.Error(
                            data = convertApiError(it, code)
                        )
                    }
            } ?: ClientId.Error(convertOtherApiError(code))
        }
    }

    /**
     * Same flow as responseToClientId, except that the status-only fallback goes through
     * convertUnknownApiError rather than convertOtherApiError.
     */
    @Throws(IOException::class)
    override fun responseToIdentity(apiResponse: Response<IdentityResponse>): Identity {
        val body = if (apiResponse.isSuccessful) {
            apiResponse.body()
        } else {
            apiResponse.errorBody()?.let { toResponseWithError(it, IdentityResponse::class.java) }
        }
        return with(ResponseData(body, apiResponse.code())) {
            response?.let { identityResponse ->
                identityResponse.identity?.let { Identity.Success(it) }
                    ?: identityResponse.error?.let {
                        Identity.Error(
                            data = convertApiError(it, code)
                        )
                    }
            } ?: Identity.Error(convertUnknownApiError(code))
        }
    }

    @Throws(IOException::class)
    override fun responseToAuthorization(apiResponse: Response<AuthorizeResponse>): Authorization {
        val body = if (apiResponse.isSuccessful) {
            apiResponse.body()
        } else {
            apiResponse.errorBody()?.let { toResponseWithError(it, AuthorizeResponse::class.java) }
        }
        return with(ResponseData(body, apiResponse.code())) {
            // Three outcomes are checked in order: an auth code, then a login form whose methods
            // are converted to auth types, then a server error. The first one present decides the
            // result.
            response?.let { authorizeResponse ->
                authorizeResponse.authCode?.let {
                    Authorization.AuthCode(it.code, it.state)
                }
                    ?: authorizeResponse.loginFormResponse?.let {
                        Authorization.Login(
                            authSession = it.oauthSession,
                            authTypes = convertLoginMethodsToAuthTypes(it.methods),
                        )
                    }
                    ?: authorizeResponse.error?.let {
                        // Server errors here carry both the converted data and a type classified
                        // from the error's code string.
                        Authorization.Error(
                            data = convertApiError(it, code),
                            type = convertErrorCodeToType(it.code)
                        )
                    }
            }
                ?: Authorization.Error(
                    data = convertUnknownApiError(code),
                    type = NativeFlowErrorType.API_ERROR
                )
        }
    }

    /**
     * On success the login token is paired with the challenge; a null body, or one with neither
     * field, falls back to API_ERROR with data from convertOtherApiError.
     */
    @Throws(IOException::class)
    override fun responseToChallenge(apiResponse: Response<LoginStartResponse>): Challenge {
        val body = if (apiResponse.isSuccessful) {
            apiResponse.body()
        } else {
            apiResponse.errorBody()?.let { toResponseWithError(it, LoginStartResponse::class.java) }
        }
        return with(ResponseData(body, apiResponse.code())) {
            response?.let { loginStartResponse ->
                loginStartResponse.challengeResponse?.let {
                    Challenge.Success(it.loginToken, it.challenge)
                }
                    ?: loginStartResponse.error?.let {
                        Challenge.Error(
                            data = convertApiError(it, code),
                            type = convertErrorCodeToType(it.code)
                        )
                    }
            } ?: Challenge.Error(
                data = convertOtherApiError(code),
                type = NativeFlowErrorType.API_ERROR
            )
        }
    }

    /**
     * Returned code and state are wrapped into OauthCode; the status-only fallback is typed
     * API_ERROR because no server code string is available to classify.
     */
    @Throws(IOException::class)
    override fun responseToOauthCode(apiResponse: Response<SolutionResponse>): OauthCodeResult {
        val body = if (apiResponse.isSuccessful) {
            apiResponse.body()
        } else {
            apiResponse.errorBody()?.let { toResponseWithError(it, SolutionResponse::class.java) }
        }
        return with(ResponseData(body, apiResponse.code())) {
            response?.let { solutionResponse ->
                solutionResponse.oauthCode?.let {
                    OauthCodeResult.Success(OauthCode(it.code, it.state))
                }
                    ?: solutionResponse.error?.let {
                        OauthCodeResult.Error(
                            data = convertApiError(it, code),
                            type = convertErrorCodeToType(it.code)
                        )
                    }
            } ?: OauthCodeResult.Error(
                data = convertOtherApiError(code),
                type = NativeFlowErrorType.API_ERROR
            )
        }
    }

    /**
     * A null body, or one with neither token nor error, falls back to API_ERROR with data from
     * convertUnknownApiError.
     */
    @Throws(IOException::class)
    override fun responseToAccessToken(apiResponse: Response<TokenResponse>): AccessToken {
        val body = if (apiResponse.isSuccessful) {
            apiResponse.body()
        } else {
            apiResponse.errorBody()?.let { toResponseWithError(it, TokenResponse::class.java) }
        }
        return with(ResponseData(body, apiResponse.code())) {
            response?.let { tokenResponse ->
                tokenResponse.accessToken?.let {
                    // When accessToken is present, tokenType and expiresIn are read from the same
                    // body and must be non-null as well, since both are unwrapped with !!.
                    AccessToken.Success(
                        accessToken = it,
                        tokenType = tokenResponse.tokenType!!,
                        expiresIn = tokenResponse.expiresIn!!
                    )
                }
                    ?: tokenResponse.error?.let {
                        AccessToken.Error(
                            data = convertApiError(it, code),
                            type = convertErrorCodeToType(it.code)
                        )
                    }
            }
                ?: AccessToken.Error(
                    data = convertUnknownApiError(code),
                    type = NativeFlowErrorType.API_ERROR
                )
        }
    }

    /**
     * Uses an exact, case-sensitive match against the companion constants. For example,
     * "client_invalid" gives CLIENT_INVALID, while any unlisted code gives API_ERROR.
     */
    private fun convertErrorCodeToType(errorCode: String): NativeFlowErrorType {
        return when (errorCode) {
            CLIENT_NOT_FOUND_CODE -> NativeFlowErrorType.CLIENT_NOT_FOUND
            IDENTITY_NOT_FOUND_CODE -> NativeFlowErrorType.IDENTITY_NOT_FOUND
            CLIENT_INVALID_CODE -> NativeFlowErrorType.CLIENT_INVALID
            CHALLENGE_NOT_SOLVED_CODE -> NativeFlowErrorType.CHALLENGE_NOT_SOLVED
            else -> NativeFlowErrorType.API_ERROR
        }
    }

    /**
     * Error code strings as the server sends them; changing one breaks the matching in
     * convertErrorCodeToType.
     */
    private companion object {
        const val CLIENT_NOT_FOUND_CODE = "client_not_found"
        const val CLIENT_INVALID_CODE = "client_invalid"
        const val IDENTITY_NOT_FOUND_CODE = "identity_not_found"
        const val CHALLENGE_NOT_SOLVED_CODE = "challenge_not_solved"
    }
}

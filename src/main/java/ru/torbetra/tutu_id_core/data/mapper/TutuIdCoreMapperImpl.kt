/*
 * Turns each Retrofit response into a success or error model along one common path. The payload
 * comes from body() when the call succeeded; otherwise Gson parses the error body into the same
 * response class, so both branches yield one object type paired with the HTTP code. The payload's
 * fields then pick the result: a success field wins, then an error field. When neither is set, or
 * there is no payload at all, the result is a fallback error tagged "internal". restToLogout and
 * restToSocialLogin reuse convertApiResponse and branch on status 200, while the other six repeat
 * that extraction inline.
 */
package ru.torbetra.tutu_id_core.data.mapper

import com.google.gson.Gson

import okhttp3.ResponseBody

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
import ru.torbetra.tutu_id_core.data.model.ApiErrorCode
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.data.model.Authorization
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.data.model.OauthCode
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.data.model.SocialLogin
import ru.torbetra.tutu_id_core.data.model.SocialLoginAccessToken
import ru.torbetra.tutu_id_core.data.model.SocialLoginOauthCode

/**
 * Has no fields, so one instance can serve every call; each error-body parse builds its own Gson.
 */
internal class TutuIdCoreMapperImpl : TutuIdCoreMapper {

    override fun restToClientId(apiResponse: Response<ClientIdResponse>): ClientId {
        // Takes body() for a successful call, else the error body parsed as ClientIdResponse. A
        // missing error body leaves the payload null, and the status code is kept either way for
        // the error models.
        val content: ResponseData<ClientIdResponse> =
            if (apiResponse.isSuccessful) ResponseData(apiResponse.body(), apiResponse.code())
            else ResponseData(
                response = apiResponse.errorBody()?.toResponseWithError(ClientIdResponse::class.java),
                code = apiResponse.code()
            )
        // A payload with clientId yields Success even if error is also set. A payload with neither
        // makes the inner let return null, so it falls through to the status-based fallback just
        // as a missing payload does.
        return content.response
            ?.let { response ->
                response.clientId?.let {
                    ClientId.Success(id = it)
                } ?: response.error?.let {
                    // The category comes from the HTTP status via ApiErrorCode.getByCode, while
                    // apiErrorCode and apiErrorMessage keep the server's own strings. For example,
                    // a 400 whose body carries an error object gives code 400 plus that object's
                    // code and message.
                    ClientId.Error(
                        apiErrorData = ApiErrorData(
                            errorCode = ApiErrorCode.getByCode(content.code),
                            code = content.code,
                            apiErrorCode = it.code,
                            apiErrorMessage = it.message
                        )
                    )
                }
            }
            ?: if (content.code == ApiErrorCode.ALREADY_AUTHORIZED.code) {
                // Reached only when no payload field applied. A status equal to
                // ALREADY_AUTHORIZED.code is reported as that category with a fixed message, even
                // though the body supplied nothing usable.
                ClientId.Error(
                    apiErrorData = ApiErrorData(
                        errorCode = ApiErrorCode.ALREADY_AUTHORIZED,
                        code = content.code,
                        apiErrorCode = "internal",
                        apiErrorMessage = "Already registered"
                    )
                )
            } else {
                // Any other status, including a successful one with an empty body, ends here as
                // UNKNOWN with the status kept in code.
                ClientId.Error(
                    apiErrorData = ApiErrorData(
                        errorCode = ApiErrorCode.UNKNOWN,
                        code = content.code,
                        apiErrorCode = "internal",
                        apiErrorMessage = "Unknown error"
                    )
                )
            }

    }

    override fun restToIdentity(apiResponse: Response<IdentityResponse>): Identity {
        // Same payload extraction as restToClientId, typed to IdentityResponse.
        val content: ResponseData<IdentityResponse> =
            if (apiResponse.isSuccessful) ResponseData(apiResponse.body(), apiResponse.code())
            else ResponseData(
                response = apiResponse.errorBody()?.toResponseWithError(IdentityResponse::class.java),
                code = apiResponse.code()
            )
        // Unlike restToClientId there is no ALREADY_AUTHORIZED branch: any payload lacking both
        // identity and error becomes UNKNOWN, whatever the status.
        return content.response
            ?.let { response ->
                response.identity?.let {
                    Identity.Success(identity = it)
                } ?: response.error?.let {
                    Identity.Error(
                        apiErrorData = ApiErrorData(
                            errorCode = ApiErrorCode.getByCode(content.code),
                            code = content.code,
                            apiErrorCode = it.code,
                            apiErrorMessage = it.message
                        )
                    )
                }
            }
            ?: Identity.Error(
                apiErrorData = ApiErrorData(
                    errorCode = ApiErrorCode.UNKNOWN,
                    code = content.code,
                    apiErrorCode = "internal",
                    apiErrorMessage = "Unknown error"
                )
            )
    }

    override fun restToAuthorization(apiResponse: Response<AuthorizeResponse>): Authorization {
        val content: ResponseData<AuthorizeResponse> = if (apiResponse.isSuccessful) {
            ResponseData(apiResponse.body(), apiResponse.code())
        } else {
            ResponseData(
                response = apiResponse.errorBody()?.toResponseWithError(AuthorizeResponse::class.java),
                code = apiResponse.code()
            )
        }
        // authCode is checked before loginResponse, and both before error. A body holding an auth
        // code is therefore an AuthCode result whatever else it contains. Login passes on the
        // session and the offered methods for a further login step.
        return content.response?.let {
            (it.authCode?.let { authCode ->
                Authorization.AuthCode(code = authCode.code, state = authCode.state)
            } ?: it.loginResponse?.let { login ->
                Authorization.Login(
                    oauthSession = login.oauthSession,
                    methods = login.methods
                )
            })
                ?: it.error?.let { error ->
                    Authorization.Error(
                        apiErrorData = ApiErrorData(
                            errorCode = ApiErrorCode.getByCode(content.code),
                            code = content.code,
                            apiErrorCode = error.code,
                            apiErrorMessage = error.message
                        )
                    )
                }
        } ?: Authorization.Error(
            apiErrorData = ApiErrorData(
                errorCode = ApiErrorCode.UNKNOWN,
                code = content.code,
                apiErrorCode = "internal",
                apiErrorMessage = "Unknown error"
            )
        )
    }

    override fun restToChallenge(apiResponse: Response<LoginStartResponse>): Challenge {
        val content: ResponseData<LoginStartResponse> =
            if (apiResponse.isSuccessful) ResponseData(apiResponse.body(), apiResponse.code())
            else ResponseData(
                response = apiResponse.errorBody()?.toResponseWithError(LoginStartResponse::class.java),
                code = apiResponse.code()
            )
        // challengeResponse wins over error. The fallback again splits on ALREADY_AUTHORIZED, here
        // with the message "Already authenticated" instead of restToClientId's wording.
        return content.response?.let { response ->
            response.challengeResponse?.let {
                Challenge.Success(token = it.loginToken, challenge = it.challenge)
            }
                ?: response.error?.let {
                    Challenge.Error(
                        apiErrorData = ApiErrorData(
                            errorCode = ApiErrorCode.getByCode(content.code),
                            code = content.code,
                            apiErrorCode = it.code,
                            apiErrorMessage = it.message
                        )
                    )
                }
        }
            ?: if (content.code == ApiErrorCode.ALREADY_AUTHORIZED.code) {
                Challenge.Error(
                    apiErrorData = ApiErrorData(
                        errorCode = ApiErrorCode.ALREADY_AUTHORIZED,
                        code = content.code,
                        apiErrorCode = "internal",
                        apiErrorMessage = "Already authenticated"
                    )
                )
            } else {
                Challenge.Error(
                    apiErrorData = ApiErrorData(
                        errorCode = ApiErrorCode.UNKNOWN,
                        code = content.code,
                        apiErrorCode = "internal",
                        apiErrorMessage = "Unknown error"
                    )
                )
            }

    }

    override fun restToOauthCode(apiResponse: Response<SolutionResponse>): OauthCodeResult {
        val content: ResponseData<SolutionResponse> =
            if (apiResponse.isSuccessful) ResponseData(apiResponse.body(), apiResponse.code())
            else ResponseData(
                response = apiResponse.errorBody()?.toResponseWithError(SolutionResponse::class.java),
                code = apiResponse.code()
            )
        return content.response?.let { response ->
            response.oauthCode?.let {
                // The server's code and state are wrapped into an OauthCode model inside Success.
                OauthCodeResult.Success(token = OauthCode(code = it.code, state = it.state))
            }
                ?: response.error?.let {
                    OauthCodeResult.Error(
                        apiErrorData = ApiErrorData(
                            errorCode = ApiErrorCode.getByCode(content.code),
                            code = content.code,
                            apiErrorCode = it.code,
                            apiErrorMessage = it.message
                        )
                    )
                }
        }
            ?: if (content.code == ApiErrorCode.ALREADY_AUTHORIZED.code) {
                OauthCodeResult.Error(
                    apiErrorData = ApiErrorData(
                        errorCode = ApiErrorCode.ALREADY_AUTHORIZED,
                        code = content.code,
                        apiErrorCode = "internal",
                        apiErrorMessage = "Already authenticated"
                    )
                )
            } else {
                OauthCodeResult.Error(
                    apiErrorData = ApiErrorData(
                        errorCode = ApiErrorCode.UNKNOWN,
                        code = content.code,
                        apiErrorCode = "internal",
                        apiErrorMessage = "Unknown error"
                    )
                )
            }
    }

    override fun restToAccessToken(apiResponse: Response<TokenResponse>): AccessToken {
        val content: ResponseData<TokenResponse> =
            if (apiResponse.isSuccessful) ResponseData(apiResponse.body(), apiResponse.code())
            else ResponseData(
                response = apiResponse.errorBody()?.toResponseWithError(TokenResponse::class.java),
                code = apiResponse.code()
            )
        // No ALREADY_AUTHORIZED branch here: a payload without accessToken or error, or no payload
        // at all, gives UNKNOWN.
        return content.response?.let { response ->
            response.accessToken?.let {
                // When accessToken is present, tokenType and expiresIn must be present too.
                // Otherwise the !! operators throw NullPointerException, which leaves this method
                // instead of becoming an AccessToken.Error.
                AccessToken.Success(
                    accessToken = it,
                    tokenType = response.tokenType!!,
                    expiresIn = response.expiresIn!!
                )
            }
                ?: response.error?.let {
                    AccessToken.Error(
                        apiErrorData = ApiErrorData(
                            errorCode = ApiErrorCode.getByCode(content.code),
                            code = content.code,
                            apiErrorCode = it.code,
                            apiErrorMessage = it.message
                        )
                    )
                }
        }
            ?: AccessToken.Error(
                apiErrorData = ApiErrorData(
                    errorCode = ApiErrorCode.UNKNOWN,
                    code = content.code,
                    apiErrorCode = "internal",
                    apiErrorMessage = "Unknown error"
                )
            )

    }

    override fun restToLogout(apiResponse: Response<LogoutResponse>): Logout {
        // For a failed call the payload comes from the error body and may be null, which only
        // affects the error strings below.
        val content = convertApiResponse(apiResponse)

        // Success is decided by the status alone and only for exactly 200. A 204 or any other 2xx
        // becomes Logout.Error with getByCode(204). The body only fills the error strings, each
        // defaulting to "internal" or "Unknown error" when missing.
        return if (content.code == 200) {
            Logout.Success
        } else {
            Logout.Error(
                apiErrorData = ApiErrorData(
                    errorCode = ApiErrorCode.getByCode(content.code),
                    code = content.code,
                    apiErrorCode = content.response?.error?.code ?: "internal",
                    apiErrorMessage = content.response?.error?.message ?: "Unknown error"
                )
            )
        }
    }

    override fun restToSocialLogin(apiResponse: Response<SocialLoginResponse>): SocialLogin {
        val content = convertApiResponse(apiResponse)

        // Status 200 alone means success, even with no body. Every absent token or code field
        // becomes an empty string through orEmpty, so callers cannot tell a missing value from an
        // empty one in this model.
        return if (content.code == 200) {
            SocialLogin.Success(
                accessToken = SocialLoginAccessToken(
                    token = content.response?.success?.accessToken?.token.orEmpty(),
                    expiresIn = content.response?.success?.accessToken?.expiresIn.orEmpty(),
                    domain = content.response?.success?.accessToken?.domain.orEmpty()
                ),
                oauthCode = SocialLoginOauthCode(
                    code = content.response?.success?.oauthCode?.code.orEmpty(),
                    state = content.response?.success?.oauthCode?.state.orEmpty()
                )
            )
        } else {
            // Same error shape as restToLogout: category from the status, the server's strings
            // when the error body parsed, otherwise fixed defaults.
            SocialLogin.Error(
                apiErrorData = ApiErrorData(
                    errorCode = ApiErrorCode.getByCode(content.code),
                    code = content.code,
                    apiErrorCode = content.response?.error?.code ?: "internal",
                    apiErrorMessage = content.response?.error?.message ?: "Unknown error"
                )
            )
        }
    }

    // Unsuccessful responses are read from the error body as the same response type
    private inline fun <reified T : Any> convertApiResponse(response: Response<T>): ResponseData<T> {
        // The reified T supplies the class Gson needs at runtime, so callers need not pass it. The
        // code is read in both branches so the error models can report it.
        return if (response.isSuccessful) {
            ResponseData(response.body(), response.code())
        } else {
            // errorBody() can be null, in which case the payload is null and callers drop into
            // their default branches.
            ResponseData(
                response = response.errorBody()?.toResponseWithError(T::class.java),
                code = response.code()
            )
        }
    }

    /**
     * string() reads and consumes the whole body, so this can run only once per response.
     * Malformed JSON makes Gson throw, and that exception is not caught here.
     */
    private fun <T> ResponseBody.toResponseWithError(clazz: Class<T>): T {
        val responseBody: String? = string()
        // A new Gson is built on each call, and the class argument fixes which response type the
        // JSON maps into.
        return Gson().fromJson(responseBody, clazz)
    }
}

/*
 * Declares the Retrofit suspend endpoints of the identity service: client id lookup, OAuth
 * authorize, native challenge login and tokens, batch validation, user info, and the code-based
 * flows for login, reset password, contact add and security upgrade. It also covers password,
 * reference and social logins and remote config. Apart from loginVkId and startLoginVkId, every
 * method takes its address through @Url, so the caller picks the full or relative URL on each
 * call. Relative URLs resolve against the Retrofit base URL. Each method returns Retrofit's
 * Response wrapper, so error HTTP statuses come back as a Response with isSuccessful false rather
 * than as an exception. Network failures still throw. The code-based flows are split into start,
 * get-code and complete calls.
 */
package ru.torbetra.tutu_id_core.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.ContactCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.EmailCodeSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.EmailPhoneAddSessionStartRequest
import ru.torbetra.tutu_id_core.data.api.request.code.GetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.ContactGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.EmailPhoneAddCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.login.EmailPhoneAddGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelCompleteRequest
import ru.torbetra.tutu_id_core.data.api.request.code.security.UpgradeSecurityLevelGetCodeRequest
import ru.torbetra.tutu_id_core.data.api.request.local.ClientIdRequest
import ru.torbetra.tutu_id_core.data.api.request.local.IdentityRequest
import ru.torbetra.tutu_id_core.data.api.request.local.LoginStartRequest
import ru.torbetra.tutu_id_core.data.api.request.local.SolutionRequest
import ru.torbetra.tutu_id_core.data.api.request.local.TokenRequest
import ru.torbetra.tutu_id_core.data.api.request.password.LoginByPasswordRequest
import ru.torbetra.tutu_id_core.data.api.request.password.reset.CompleteResetPasswordRequest
import ru.torbetra.tutu_id_core.data.api.request.password.reset.SendCodeForResetPasswordRequest
import ru.torbetra.tutu_id_core.data.api.request.reference.LoginTutuReferenceRequest
import ru.torbetra.tutu_id_core.data.api.request.social.LoginVkIdRequest
import ru.torbetra.tutu_id_core.data.api.request.social.SocialLoginGoogleTokenRequest
import ru.torbetra.tutu_id_core.data.api.request.validate.ValidateBatchOfIdentitiesRequest
import ru.torbetra.tutu_id_core.data.api.request.validate.ValidateBatchOfTokensRequest
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.api.response.StartLoginVkIdResponse
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithContactTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeWithFlowTypeResponse
import ru.torbetra.tutu_id_core.data.api.response.code.UpgradeSecurityLevelCompleteResponse
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfIdentitiesResponse
import ru.torbetra.tutu_id_core.data.api.response.validate.ValidateBatchOfTokensResponse

/**
 * Only silences static-analysis rules and has no effect at runtime.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal interface TutuIdApi {

    /**
     * The default body is a bare Any(), so the POST always carries a body. Its content is whatever
     * the configured converter makes of an object with no fields.
     */
    @POST
    suspend fun logout(
        @Url url: String,
        @Body logoutRequest: Any = Any()
    ): Response<LogoutResponse>

    @Headers(USER_AGENT)
    @POST
    suspend fun getClientId(
        @Header(X_MODEL) xModel: String?,
        @Body request: ClientIdRequest,
        @Url url: String
    ): Response<ClientIdResponse>

    @GET
    suspend fun authorize(
        @Url url: String,
        @Query(RESPONSE_TYPE_QUERY) responseType: String,
        @Query(CLIENT_ID_REQUEST_QUERY) clientId: String,
        @Query(CODE_CHALLENGE_QUERY) codeChallenge: String?,
        @Query(CODE_CHALLENGE_METHOD_QUERY) codeChallengeMethod: String?
    ): Response<AuthorizationResponse>

    /**
     * Returns a ChallengeResponse, while postSolution takes a SolutionRequest, so the two calls
     * form a pair.
     */
    @POST
    suspend fun loginStart(
        @Body request: LoginStartRequest,
        @Url url: String
    ): Response<ChallengeResponse>

    /**
     * Posts a SolutionRequest to the caller's URL and returns a SolutionResponse.
     */
    @POST
    suspend fun postSolution(
        @Body request: SolutionRequest,
        @Url url: String
    ): Response<SolutionResponse>

    /**
     * Body type and URL are both chosen by the caller, so the same method serves any token request
     * shape that TokenRequest can express.
     */
    @POST
    suspend fun getToken(
        @Body request: TokenRequest,
        @Url url: String
    ): Response<TokenResponse>

    /**
     * Posts an IdentityRequest and returns an IdentityResponse.
     */
    @POST
    suspend fun getIdentity(
        @Body request: IdentityRequest,
        @Url url: String
    ): Response<IdentityResponse>

    /**
     * Sends a batch of tokens in one request rather than one call per token.
     */
    @POST
    suspend fun validateBatchOfTokens(
        @Body request: ValidateBatchOfTokensRequest,
        @Url url: String
    ): Response<ValidateBatchOfTokensResponse>

    /**
     * Sends a batch of identities in one request rather than one call per identity.
     */
    @POST
    suspend fun validateBatchOfIdentities(
        @Body request: ValidateBatchOfIdentitiesRequest,
        @Url url: String
    ): Response<ValidateBatchOfIdentitiesResponse>

    /**
     * Has no parameters besides the URL, so any authentication must come from headers added
     * outside this method.
     */
    @GET
    suspend fun getUserInfo(
        @Url url: String
    ): Response<UserInfoResponse>

    // login by code
    @POST
    suspend fun startByCode(
        @Header(TUTUID_FLOW_TYPE_HEADER) tutuIdFlowType: String?,
        @Body request: ContactCodeSessionStartRequest,
        @Url url: String
    ): Response<ContactCodeSessionStartResponse>

    /**
     * LOCALE here resolves to the companion's tutu-locale, not the top-level locale constant. A
     * null localeTag omits the header entirely.
     */
    @POST
    suspend fun getCode(
        @Header(LOCALE) localeTag: String?,
        @Body request: ContactGetCodeRequest,
        @Url url: String
    ): Response<GetCodeWithFlowTypeResponse>

    /**
     * Uses the same locale header rule as getCode and returns LoginWithAddPhoneFlowResponse, as
     * loginByPassword does.
     */
    @POST
    suspend fun completeByCode(
        @Header(LOCALE) localeTag: String?,
        @Body request: ContactCodeCompleteRequest,
        @Url url: String
    ): Response<LoginWithAddPhoneFlowResponse>

    // reset password
    @POST
    suspend fun startResetPassword(
        @Body request: EmailCodeSessionStartRequest,
        @Url url: String
    ): Response<EmailCodeSessionStartResponse>

    /**
     * Takes a SendCodeForResetPasswordRequest and returns its own response type, unlike the other
     * reset steps.
     */
    @POST
    suspend fun sendCodeForResetPassword(
        @Body request: SendCodeForResetPasswordRequest,
        @Url url: String
    ): Response<SendCodeForResetPasswordResponse>

    /**
     * Ends the reset flow with the same LoginResponse type used by the reference and social
     * logins.
     */
    @POST
    suspend fun completeResetPassword(
        @Body request: CompleteResetPasswordRequest,
        @Url url: String
    ): Response<LoginResponse>

    /**
     * Sends the optional tutu-locale header and returns the plain GetCodeResponse, without flow or
     * contact type.
     */
    @POST
    suspend fun getCodeForResetPassword(
        @Header(LOCALE) localeTag: String?,
        @Body request: GetCodeRequest,
        @Url url: String
    ): Response<GetCodeResponse>

    // tokens
    @POST
    suspend fun getDelegationLinkToProfile(
        @Url url: String
    ): Response<DelegationLinkToProfileResponse>

    // password
    @POST
    suspend fun loginByPassword(
        @Body request: LoginByPasswordRequest,
        @Url url: String
    ): Response<LoginWithAddPhoneFlowResponse>

    // upgrade security level
    @POST
    suspend fun startUpgradeSecurityLevel(
        @Header(TUTUID_FLOW_TYPE_HEADER) tutuIdFlowType: String?,
        @Url url: String
    ): Response<ContactCodeSessionStartResponse>

    /**
     * Returns GetCodeWithContactTypeResponse, the same type as getCodeForEmailPhoneAdd.
     */
    @POST
    suspend fun getCodeForUpgradeSecurityLevel(
        @Header(LOCALE) localeTag: String?,
        @Body request: UpgradeSecurityLevelGetCodeRequest,
        @Url url: String
    ): Response<GetCodeWithContactTypeResponse>

    /**
     * Has no locale header, unlike the get-code step of the same flow.
     */
    @POST
    suspend fun completeUpgradeSecurityLevel(
        @Body request: UpgradeSecurityLevelCompleteRequest,
        @Url url: String
    ): Response<UpgradeSecurityLevelCompleteResponse>

    /**
     * A bodyless GET whose whole request is the URL.
     */
    @GET
    suspend fun getPhoneConfirmationStatus(
        @Url url: String
    ): Response<PhoneConfirmationStatusResponse>

    // login methods
    @GET
    suspend fun getAvailableLoginMethods(
        @Url url: String
    ): Response<AvailableLoginMethodsResponse>

    // email phone add
    @POST
    suspend fun startEmailPhoneAdd(
        @Header(TUTUID_FLOW_TYPE_HEADER) tutuIdFlowType: String?,
        @Body request: EmailPhoneAddSessionStartRequest,
        @Url url: String
    ): Response<ContactCodeSessionStartResponse>

    /**
     * The header is sent only when localeTag is not null.
     */
    @POST
    suspend fun getCodeForEmailPhoneAdd(
        @Header(LOCALE) localeTag: String?,
        @Body request: EmailPhoneAddGetCodeRequest,
        @Url url: String
    ): Response<GetCodeWithContactTypeResponse>

    /**
     * Completes the contact-add flow with no locale header.
     */
    @POST
    suspend fun completeEmailPhoneAdd(
        @Body request: EmailPhoneAddCompleteRequest,
        @Url url: String
    ): Response<LoginResponse>

    // Login by TutuId reference
    @POST
    suspend fun loginByTutuReference(
        @Body request: LoginTutuReferenceRequest,
        @Url url: String
    ): Response<LoginResponse>

    // Social login Google SDK
    @POST
    suspend fun socialLoginGoogle(
        @Body request: SocialLoginGoogleTokenRequest,
        @Url url: String
    ): Response<LoginResponse>

    // Social login VK ID SDK
    @POST("login/social/vk_id/token")
    suspend fun loginVkId(
        @Body request: LoginVkIdRequest
    ): Response<LoginResponse>

    /**
     * Has a fixed relative path like loginVkId, so it always goes to the Retrofit base URL plus
     * login/social/vk_id/start.
     */
    @GET("login/social/vk_id/start")
    suspend fun startLoginVkId(): Response<StartLoginVkIdResponse>

    /**
     * Fetches the remote config from the URL given by the caller.
     */
    @GET
    suspend fun getTutuIdRemoteConfig(@Url url: String): Response<TutuIdRemoteConfigResponse>

    /**
     * The header names used in the annotations above. Being private, they are not reachable
     * outside the interface.
     */
    companion object {
        // Header name for the nullable tutuIdFlowType arguments.
        private const val TUTUID_FLOW_TYPE_HEADER = "flow-type"
        // Name and value in one string, split at the colon by Retrofit, which fixes the User-Agent
        // for getClientId only.
        private const val USER_AGENT = "user-agent: ru.torbetra.tutu_auth_2020"
        // Header name for the nullable xModel argument of getClientId.
        private const val X_MODEL = "x-model"
        // Shadows the top-level LOCALE inside this interface, so every @Header(LOCALE) above sends
        // tutu-locale.
        private const val LOCALE = "tutu-locale"
    }
}

/*
 * Drives a native sign-in as a chain of RxJava Singles. login first gets PKCE data and asks the
 * server to authorize. The server then either returns an auth code at once, or returns an OAuth
 * session whose auth types must include native app login. In that second case a challenge is
 * fetched for the identity, signed, and posted back to get a code. Both paths meet at
 * code-verifier retrieval, the token exchange, token saving and a user-info request, which gives
 * the final result. The handlers here wrap every failure in an error result value and never raise
 * an error signal themselves. loginByReferenceToken is a shorter separate path that exchanges a
 * reference token and then loads user info.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider
import ru.torbetra.tutu_id_core.data.model.AccessToken
import ru.torbetra.tutu_id_core.data.model.ApiErrorCode
import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorCode
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorData
import ru.torbetra.tutu_id_core.data.model.NativeFlowErrorType
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.data.model.PkceDataProviderResult
import ru.torbetra.tutu_id_core.data.model.SolutionProviderResult
import ru.torbetra.tutu_id_core.domain.model.AuthByApp
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.CommonFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenResult
import ru.torbetra.tutu_id_core.domain.model.NativeLoginResult
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

/**
 * Each private step returns a Single and chains the next step through flatMap, so one subscription
 * to login runs the whole flow in order. Credentials are written to tutuIdCredentialRepo along the
 * way, both directly and through helpers inherited from AbsLoginInteractor.
 */
class NativeLoginInteractorImpl(
    private val nativeFlowRepo: NativeFlowRepo,
    private val tutuIdCredentialRepo: TutuIdCredentialRepo,
    private val userInfoRepo: UserInfoRepo,
    private val pkceDataProvider: PkceDataProvider,
    private val solutionProvider: SolutionProvider,
) : AbsLoginInteractor(tutuIdCredentialRepo), NativeLoginInteractor {

    /**
     * Set only by login and read by authorize, startLogin and getToken. Those steps run only
     * inside the chain that login builds, so the field is always set before they read it. A later
     * login call replaces the values for any chain that reads the field afterwards.
     */
    private lateinit var loginData: LoginData

    override fun login(
        clientId: String,
        identity: String,
    ): Single<NativeLoginResult> {

        // The field is assigned before the chain is built so that every later step in the chain
        // sees this call's clientId and identity.
        loginData = LoginData(clientId = clientId, identity = identity)
        return pkceDataProvider.generatePkceData().flatMap(this::handleCodeChallengeResult)
    }

    override fun loginByReferenceToken(
        clientId: String,
        referenceToken: String,
    ): Single<LoginByReferenceTokenResult> {
        // This path never reads loginData, so it works even if login has never been called. It
        // passes null as the third argument to the repo.
        return nativeFlowRepo
            .getTokenByReference(referenceToken, clientId, null)
            .flatMap(this::handleLoginByReferenceTokenResult)
    }

    /**
     * The codeChallenge comes from the PKCE provider. CODE_CHALLENGE_METHOD and RESPONSE_CODE are
     * sent with it unchanged on every call.
     */
    private fun authorize(codeChallenge: String): Single<NativeLoginResult> {
        return nativeFlowRepo
            .authorize(
                responseCode = RESPONSE_CODE,
                clientId = loginData.clientId,
                codeChallenge = codeChallenge,
                codeChallengeMethod = CODE_CHALLENGE_METHOD,
            )
            .flatMap(this::handleAuthorizeResult)
    }

    private fun startLogin(
        oauthSession: String,
        methods: List<AuthType>,
    ): Single<NativeLoginResult> {
        // A session that does not offer AuthByApp.Native ends here without a network call. For
        // example, availableAuthTypes that hold only other types give a DataError with
        // LOGIN_METHOD_UNSUPPORTED.
        return when {
            !methods.contains(AuthByApp.Native) ->
                Single.just(
                    NativeLoginResult.Error.DataError(
                        DataSourceErrorData(
                            errorCode = DataSourceErrorCode.LOGIN_METHOD_UNSUPPORTED,
                            description = LOGIN_METHOD_ERROR,
                        ),
                    ),
                )
            else ->
                nativeFlowRepo
                    .getChallenge(oauthSession, loginData.identity)
                    .flatMap(this::handleChallengeResult)
        }
    }

    /**
     * loginToken is not used for signing. It is only carried through to postSolution, which needs
     * it together with the signed challenge.
     */
    private fun createSolution(
        loginToken: String,
        challenge: String,
    ): Single<NativeLoginResult> {
        return solutionProvider
            .createSolution(challenge)
            .flatMap { result -> handleSolutionProviderResult(result, loginToken) }
    }

    private fun postSolution(
        loginToken: String,
        signedChallenge: String,
    ): Single<NativeLoginResult> {
        return nativeFlowRepo
            .postSolution(loginToken, signedChallenge)
            .flatMap(this::handleOauthCodeResult)
    }

    /**
     * The auth code is carried through the verifier lookup because getToken needs both values for
     * the exchange.
     */
    private fun getCodeVerifier(authCode: String): Single<NativeLoginResult> {
        return pkceDataProvider
            .getCodeVerifier()
            .flatMap { result -> handleCodeVerifierResult(result, authCode) }
    }

    private fun getToken(
        codeVerifier: String,
        authCode: String,
    ): Single<NativeLoginResult> {
        return nativeFlowRepo
            .getToken(
                code = authCode,
                clientSecret = "",
                clientId = loginData.clientId,
                codeVerifier = codeVerifier,
            )
            .flatMap(this::handleAccessTokenResult)
    }

    /**
     * Uses map, not flatMap, because handleUserInfoResult returns a plain result and this is the
     * last step of the login chain.
     */
    private fun getUserInfo(): Single<NativeLoginResult> {
        return userInfoRepo
            .getUserInfo()
            .map(this::handleUserInfoResult)
    }

    /**
     * Only a Challenge variant moves the flow on to authorize. An Error keeps the provider's
     * description. Any other variant, such as a Verifier, is reported as PKCE_ERROR with
     * CODE_CHALLENGE_ERROR.
     */
    private fun handleCodeChallengeResult(result: PkceDataProviderResult): Single<NativeLoginResult> {
        return when (result) {
            is PkceDataProviderResult.Challenge -> authorize(result.codeChallenge)
            is PkceDataProviderResult.Error ->
                Single.just(
                    NativeLoginResult.Error.DataError(
                        DataSourceErrorData(
                            errorCode = DataSourceErrorCode.PKCE_ERROR,
                            description = result.description,
                        ),
                    ),
                )
            else -> Single.just(
                NativeLoginResult.Error.DataError(
                    DataSourceErrorData(
                        errorCode = DataSourceErrorCode.PKCE_ERROR,
                        description = CODE_CHALLENGE_ERROR,
                    ),
                ),
            )
        }
    }

    /**
     * An AuthCode skips the challenge steps entirely and goes straight to verifier retrieval. A
     * Login result goes through startLogin, challenge, solution and code before it joins that same
     * step.
     */
    private fun handleAuthorizeResult(result: Authorization): Single<NativeLoginResult> {
        return when (result) {
            is Authorization.AuthCode -> getCodeVerifier(result.code)
            is Authorization.Login -> startLogin(result.oauthSession, result.availableAuthTypes)
            is Authorization.Error -> mapAuthorizeError(result)
        }
    }

    /**
     * Only BAD_REQUEST and NOT_FOUND are refined by nativeFlowErrorType. Every other code becomes
     * a plain ApiError that carries the original data.
     */
    private fun mapAuthorizeError(error: Authorization.Error): Single<NativeLoginResult> {
        val result = when (error.apiErrorData.errorCode) {
            ApiErrorCode.BAD_REQUEST ->
                mapBadRequestError(error.apiErrorData, error.nativeFlowErrorType)
            ApiErrorCode.NOT_FOUND ->
                mapNotFoundError(error.apiErrorData, error.nativeFlowErrorType)
            else -> NativeLoginResult.Error.ApiError(error.apiErrorData)
        }
        return Single.just(result)
    }

    private fun handleChallengeResult(result: Challenge): Single<NativeLoginResult> {
        return when (result) {
            is Challenge.Success -> createSolution(result.loginToken, result.challenge)
            is Challenge.Error -> mapChallengeError(result)
        }
    }

    /**
     * Uses the same mapping as mapAuthorizeError. This means a NOT_FOUND with IDENTITY_NOT_FOUND
     * at this stage also clears the stored identity.
     */
    private fun mapChallengeError(error: Challenge.Error): Single<NativeLoginResult> {
        val result = when (error.apiErrorData.errorCode) {
            ApiErrorCode.BAD_REQUEST ->
                mapBadRequestError(error.apiErrorData, error.nativeFlowErrorType)

            ApiErrorCode.NOT_FOUND ->
                mapNotFoundError(error.apiErrorData, error.nativeFlowErrorType)

            else -> NativeLoginResult.Error.ApiError(error.apiErrorData)
        }
        return Single.just(result)
    }

    private fun mapNotFoundError(
        apiErrorData: ApiErrorData,
        nativeFlowErrorType: NativeFlowErrorType?,
    ): NativeLoginResult {
        // A null or unlisted type falls to the last branch. For example, NOT_FOUND with
        // nativeFlowErrorType null gives SessionNotFoundError.
        return when (nativeFlowErrorType) {
            NativeFlowErrorType.CLIENT_NOT_FOUND -> NativeLoginResult.Error.ClientNotFoundError(
                apiErrorData,
            )
            NativeFlowErrorType.IDENTITY_NOT_FOUND -> {
                // The stored identity is unknown to the server, so it is cleared
                tutuIdCredentialRepo.setIdentityId(identityId = "")
                NativeLoginResult.Error.IdentityNotFoundError(apiErrorData)
            }
            else -> NativeLoginResult.Error.SessionNotFoundError(apiErrorData)
        }
    }

    private fun handleSolutionProviderResult(
        result: SolutionProviderResult,
        loginToken: String,
    ): Single<NativeLoginResult> {
        // The when has no else branch, so adding a new SolutionProviderResult subtype makes this
        // fail to compile until it is handled. Signing failures and key storage failures get
        // separate error codes.
        return when (result) {
            is SolutionProviderResult.Success -> postSolution(loginToken, result.solution)
            is SolutionProviderResult.SignatureError ->
                Single.just(
                    NativeLoginResult.Error.DataError(
                        DataSourceErrorData(
                            errorCode = DataSourceErrorCode.SIGNING_ERROR,
                            description = result.description,
                        ),
                    ),
                )
            is SolutionProviderResult.KeyStorageError ->
                Single.just(
                    NativeLoginResult.Error.DataError(
                        DataSourceErrorData(
                            errorCode = DataSourceErrorCode.SOLUTION_KEY_ERROR,
                            description = result.description,
                        ),
                    ),
                )
        }
    }

    /**
     * After the challenge path, the code returned for the posted solution feeds the same verifier
     * step as a direct AuthCode.
     */
    private fun handleOauthCodeResult(result: OauthCodeResult): Single<NativeLoginResult> {
        return when (result) {
            is OauthCodeResult.Success -> getCodeVerifier(result.oauthCode.code)
            is OauthCodeResult.Error -> mapOauthCodeError(result)
        }
    }

    /**
     * Unlike the other mappers, NOT_FOUND here always means SessionNotFoundError. The error type
     * is ignored, and the stored identity is never cleared.
     */
    private fun mapOauthCodeError(error: OauthCodeResult.Error): Single<NativeLoginResult> {
        val result = when (error.apiErrorData.errorCode) {
            ApiErrorCode.BAD_REQUEST ->
                mapBadRequestError(error.apiErrorData, error.nativeFlowErrorType)

            ApiErrorCode.NOT_FOUND -> {
                NativeLoginResult.Error.SessionNotFoundError(error.apiErrorData)
            }
            else -> NativeLoginResult.Error.ApiError(error.apiErrorData)
        }
        return Single.just(result)
    }

    private fun mapBadRequestError(
        apiErrorData: ApiErrorData,
        nativeFlowErrorType: NativeFlowErrorType?,
    ): NativeLoginResult {
        // Only CLIENT_INVALID and CHALLENGE_NOT_SOLVED get their own results. For example,
        // BAD_REQUEST with CHALLENGE_NOT_SOLVED gives ChallengeNotSolvedError, while BAD_REQUEST
        // with a null type gives ApiError.
        return when (nativeFlowErrorType) {
            NativeFlowErrorType.CLIENT_INVALID ->
                NativeLoginResult.Error.ClientNotFoundError(apiErrorData)
            NativeFlowErrorType.CHALLENGE_NOT_SOLVED ->
                NativeLoginResult.Error.ChallengeNotSolvedError(apiErrorData)

            else -> NativeLoginResult.Error.ApiError(apiErrorData)
        }
    }

    private fun handleCodeVerifierResult(
        result: PkceDataProviderResult,
        authCode: String,
    ): Single<NativeLoginResult> {
        // This mirrors handleCodeChallengeResult with the roles reversed. Only a Verifier
        // continues, and any other non-Error variant reports VERIFIER_ERROR.
        return when (result) {
            is PkceDataProviderResult.Verifier -> getToken(result.codeVerifier, authCode)
            is PkceDataProviderResult.Error ->
                Single.just(
                    NativeLoginResult.Error.DataError(
                        DataSourceErrorData(
                            errorCode = DataSourceErrorCode.PKCE_ERROR,
                            description = result.description,
                        ),
                    ),
                )
            else -> Single.just(
                NativeLoginResult.Error.DataError(
                    DataSourceErrorData(
                        errorCode = DataSourceErrorCode.PKCE_ERROR,
                        description = VERIFIER_ERROR,
                    ),
                ),
            )
        }
    }

    private fun handleAccessTokenResult(result: AccessToken): Single<NativeLoginResult> {
        return when (result) {
            is AccessToken.Success -> {
                // The token is saved before user info is requested, and handleUserInfoResult later
                // reads the access token back from the repo.
                saveToken(result)
                getUserInfo()
            }
            is AccessToken.Error -> {
                // The mapping is synchronous, so the result is wrapped in Single.just to fit the
                // flatMap chain.
                Single.just(mapAccessTokenError(result))
            }
        }
    }

    private fun handleUserInfoResult(result: UserInfoResult): NativeLoginResult {
        return when (result) {
            is UserInfoResult.Success -> {
                saveUserInfo(result)
                // The token returned to the caller is read from the credential repo, not from the
                // exchange response, so it is whatever saveToken stored earlier in this chain.
                NativeLoginResult.Success(tutuIdCredentialRepo.getTokenData().accessToken)
            }
            is UserInfoResult.Error -> {
                // User-info failures come after the token has already been saved. An
                // unauthenticated answer and other API errors are reported as different results.
                when (result) {
                    is UserInfoResult.Error.UnauthenticatedError ->
                        NativeLoginResult.Error.UnauthenticatedError(result.apiErrorData)
                    is UserInfoResult.Error.ApiError ->
                        NativeLoginResult.Error.UserInfoError(result.apiErrorData)
                }
            }
        }
    }

    /**
     * This mapper adds NOT_AUTHORIZED, which becomes UnauthenticatedError. BAD_REQUEST and
     * NOT_FOUND reuse the shared mappers, so an identity that is not found at the token step also
     * clears the stored identity.
     */
    private fun mapAccessTokenError(error: AccessToken.Error): NativeLoginResult {
        return when (error.apiErrorData.errorCode) {
            ApiErrorCode.BAD_REQUEST ->
                mapBadRequestError(error.apiErrorData, error.nativeFlowErrorType)

            ApiErrorCode.NOT_FOUND -> mapNotFoundError(
                error.apiErrorData,
                error.nativeFlowErrorType,
            )

            ApiErrorCode.NOT_AUTHORIZED ->
                NativeLoginResult.Error.UnauthenticatedError(error.apiErrorData)
            else -> NativeLoginResult.Error.ApiError(error.apiErrorData)
        }
    }

    /**
     * Only the access token, token type and expiry from the response are kept, and each is copied
     * into a TokenData.
     */
    private fun saveToken(accessToken: AccessToken.Success) {
        tutuIdCredentialRepo.saveTokenData(
            TokenData(
                accessToken = accessToken.accessToken,
                tokenType = accessToken.tokenType,
                expiresIn = accessToken.expiresIn,
            ),
        )
    }

    private fun handleLoginByReferenceTokenResult(
        result: Login,
    ): Single<LoginByReferenceTokenResult> {
        // On success, token data is stored through the inherited saveTokenData before user info is
        // fetched. handleUserInfoResultToLoginByReference then returns the access token from the
        // credential repo.
        return when (result) {
            is Login.Success -> {
                saveTokenData(result)
                getUserInfoForLoginByReference()
            }
            is Login.Error -> handleLoginByReferenceTokenErrorResult(result)
        }
    }

    private fun handleLoginByReferenceTokenErrorResult(
        result: Login.Error,
    ): Single<LoginByReferenceTokenResult> {
        // Any commonFlowErrorType not listed here, including null, becomes a generic ApiError that
        // carries the original data.
        val e: LoginByReferenceTokenResult.Error = when (result.commonFlowErrorType) {
            CommonFlowErrorType.UNAUTHENTICATED ->
                LoginByReferenceTokenResult.Error.UnauthenticatedError(result.apiErrorData)
            CommonFlowErrorType.ALREADY_AUTHENTICATED ->
                LoginByReferenceTokenResult.Error.AlreadyAuthenticatedError(result.apiErrorData)
            CommonFlowErrorType.CLIENT_NOT_FOUND ->
                LoginByReferenceTokenResult.Error.IdentityNotFoundError(result.apiErrorData)
            else ->
                LoginByReferenceTokenResult.Error.ApiError(result.apiErrorData)
        }
        return Single.just(e)
    }

    private fun getUserInfoForLoginByReference(): Single<LoginByReferenceTokenResult> {
        return userInfoRepo
            .getUserInfo()
            .map(this::handleUserInfoResultToLoginByReference)
    }

    /**
     * Follows the same logic as handleUserInfoResult but builds LoginByReferenceTokenResult
     * values, so the reference-token path returns its own result type.
     */
    private fun handleUserInfoResultToLoginByReference(
        result: UserInfoResult,
    ): LoginByReferenceTokenResult {
        return when (result) {
            is UserInfoResult.Success -> {
                saveUserInfo(result)
                LoginByReferenceTokenResult.Success(tutuIdCredentialRepo.getTokenData().accessToken)
            }
            is UserInfoResult.Error -> {
                when (result) {
                    is UserInfoResult.Error.UnauthenticatedError ->
                        LoginByReferenceTokenResult.Error.UnauthenticatedError(result.apiErrorData)
                    is UserInfoResult.Error.ApiError ->
                        LoginByReferenceTokenResult.Error.UserInfoError(result.apiErrorData)
                }
            }
        }
    }

    /**
     * Holds the arguments of the latest login call for steps that run later in the chain.
     */
    data class LoginData(
        val clientId: String,
        val identity: String,
    )

    private companion object {
        /**
         * Sent as codeChallengeMethod with every authorize request. It has to match how the PKCE
         * provider derives the challenge from the verifier.
         */
        const val CODE_CHALLENGE_METHOD = "S256"
        const val RESPONSE_CODE = "code"
        /**
         * Used only when the verifier lookup returns a result that is neither a Verifier nor an
         * Error.
         */
        const val VERIFIER_ERROR = "Get code verifier error"
        /**
         * Used only when the challenge step returns a result that is neither a Challenge nor an
         * Error.
         */
        const val CODE_CHALLENGE_ERROR = "Get code challenge error"
        /**
         * Used as the description when the server offers no native app login method for the
         * session.
         */
        const val LOGIN_METHOD_ERROR = "Native login method unsupported"
    }
}

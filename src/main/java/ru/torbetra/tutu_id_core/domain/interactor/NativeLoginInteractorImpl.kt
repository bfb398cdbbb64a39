/*
 * Runs a native login as a chain of suspend steps, each returning Either with the success value on
 * Left and a NativeLoginError on Right. login obtains a PKCE challenge and calls authorize. If the
 * server already authorizes, its code goes straight to the token exchange. Otherwise startLogin
 * fetches a challenge, solutionProvider signs it, and postSolution trades the signed answer for a
 * code. Both branches meet in getCodeVerifier, then getToken, which saves the token into
 * currentAccountCredentialRepo before loading user info. Any failing step stops the chain and maps
 * its own error type onto NativeLoginError.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider
import ru.torbetra.tutu_id_core.data.model.PkceChallengeError
import ru.torbetra.tutu_id_core.data.model.PkceVerifierError
import ru.torbetra.tutu_id_core.data.model.SolutionError
import ru.torbetra.tutu_id_core.domain.model.AuthByApp
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.model.DeviceErrorCode
import ru.torbetra.tutu_id_core.domain.model.DeviceErrorData
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.NativeLogin
import ru.torbetra.tutu_id_core.domain.model.NativeLoginError
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo

/**
 * currentAccountCredentialRepo goes both to the superclass and to this class, which writes the
 * token through it in saveToken and reads it back in handleUserInfoResult.
 */
internal class NativeLoginInteractorImpl @Inject constructor(
    private val authorizationRepo: AuthorizationRepo,
    private val challengeRepo: ChallengeRepo,
    private val oauthCodeRepo: OauthCodeRepo,
    private val tokenRepo: TokenRepo,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val pkceDataProvider: PkceDataProvider,
    private val solutionProvider: SolutionProvider
) : AbsLoginInteractor(currentAccountCredentialRepo),
    NativeLoginInteractor {

    /**
     * Sends the PKCE challenge with response type "code". A Left result means the session is
     * already authorized, so its code goes directly to getCodeVerifier. A Right result goes to
     * mapAuthorizeError, where NotAuthorize is treated as a branch point rather than a final
     * error.
     */
    private suspend fun authorize(
        codeChallenge: String,
        loginData: LoginData,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        when (val result = authorizationRepo.authorize(
            responseType = RESPONSE_CODE,
            clientId = loginData.clientId,
            codeChallenge = codeChallenge,
            codeChallengeMethod = CODE_CHALLENGE_METHOD
        )) {
            is Either.Left -> getCodeVerifier(
                authCode = result.value.code,
                clientId = loginData.clientId,
                markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
            )
            is Either.Right -> mapAuthorizeError(
                error = result.value,
                loginData = loginData,
                markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
            )
        }

    /**
     * Signs the server challenge through solutionProvider and forwards the unwrapped signature,
     * together with the loginToken from the challenge response, to postSolution. Signing failures
     * stop the chain here, before any further network call.
     */
    private suspend fun createSolution(
        loginToken: String,
        challenge: String,
        loginData: LoginData,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        when (val result = solutionProvider.createSolution(challenge)) {
            is Either.Left -> postSolution(
                loginToken,
                result.value.value,
                loginData,
                markAsTemporaryForSelectOtherAccount
            )
            is Either.Right -> mapSolutionProviderError(result.value)
        }

    /**
     * Fetches the PKCE verifier only once an authorization code exists, so both login paths pass
     * through here. getCodeVerifier takes no argument, so pairing it with the challenge sent in
     * authorize depends on pkceDataProvider keeping that pair between the two calls.
     */
    private suspend fun getCodeVerifier(
        authCode: String,
        clientId: String,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        when (val result = pkceDataProvider.getCodeVerifier()) {
            is Either.Left -> getToken(
                codeVerifier = result.value.value,
                authCode = authCode,
                clientId = clientId,
                markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
            )
            is Either.Right -> mapCodeVerifierError(result.value)
        }

    /**
     * Exchanges the authorization code and verifier for a token. A failure is mapped by
     * mapAccessTokenError and nothing is saved.
     */
    private suspend fun getToken(
        codeVerifier: String,
        authCode: String,
        clientId: String,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        when (val result = tokenRepo.getTokenByCode(
            code = authCode,
            redirectUri = "",
            clientId = clientId,
            codeVerifier = codeVerifier
        )) {
            is Either.Left -> {
                // Must run before getUserInfo, because handleUserInfoResult builds NativeLogin
                // from the access token read back out of currentAccountCredentialRepo, not from
                // the token held in this method.
                saveToken(result.value)
                // The result of the whole login is whatever the user-info step returns, so a
                // failure there is reported even though the token was already stored.
                getUserInfo(markAsTemporaryForSelectOtherAccount)
            }
            is Either.Right -> mapAccessTokenError(result.value)
        }

    private suspend fun getUserInfo(
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> {
        // The flag is passed on unchanged from login, as it is at every step of the chain.
        val result = userInfoInteractor.getUserInfoAsNative(markAsTemporaryForSelectOtherAccount)
        return handleUserInfoResult(result)
    }

    /**
     * On success the returned access token comes from the credential repository, so it reflects
     * the value written by saveToken. Each UserInfoError becomes the NativeLoginError of the same
     * name, keeping its errorData or throwable.
     */
    private fun handleUserInfoResult(result: UserInfoResult): Either<NativeLogin, NativeLoginError> =
        when (result) {
            is UserInfoResult.Success -> Either.Left(
                NativeLogin(currentAccountCredentialRepo.tokenData.accessToken)
            )
            is UserInfoError.Unauthenticated -> Either.Right(NativeLoginError.Unauthenticated(result.errorData))
            is UserInfoError.Common -> Either.Right(NativeLoginError.Common(result.errorData))
            is UserInfoError.Unknown -> Either.Right(NativeLoginError.Unknown(result.throwable))
            // NoInternet is matched by value, not with is, because it carries no data.
            UserInfoError.NoInternet -> Either.Right(NativeLoginError.NoInternet)
        }

    /**
     * A one-to-one translation from the token endpoint's errors to NativeLoginError, keeping
     * errorData or throwable. The when has no else, so adding a TokenError subtype forces a new
     * branch here.
     */
    private fun mapAccessTokenError(error: TokenError): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is TokenError.Common -> Either.Right(NativeLoginError.Common(error.errorData))
            is TokenError.ClientNotFound -> Either.Right(
                NativeLoginError.ClientNotFound(error.errorData)
            )
            is TokenError.SessionNotFound -> Either.Right(
                NativeLoginError.SessionNotFound(error.errorData)
            )
            is TokenError.SessionExpired -> Either.Right(
                NativeLoginError.SessionExpired(error.errorData)
            )
            is TokenError.TokenNotFound -> Either.Right(
                NativeLoginError.TokenNotFound(error.errorData)
            )
            is TokenError.ChallengeNotSolved -> Either.Right(
                NativeLoginError.ChallengeNotSolved(error.errorData)
            )
            is TokenError.AttemptLimitReached -> Either.Right(
                NativeLoginError.AttemptLimitReached(error.errorData)
            )
            is TokenError.TokenInvalid -> Either.Right(
                NativeLoginError.TokenInvalid(error.errorData)
            )
            is TokenError.UnknownSubjectTokenType -> Either.Right(
                NativeLoginError.UnknownSubjectTokenType(error.errorData)
            )
            is TokenError.Validation -> Either.Right(
                NativeLoginError.Validation(error.errorData)
            )
            is TokenError.Unauthenticated -> Either.Right(
                NativeLoginError.Unauthenticated(error.errorData)
            )
            is TokenError.Unknown -> Either.Right(NativeLoginError.Unknown(error.throwable))
            TokenError.NoInternet -> Either.Right(NativeLoginError.NoInternet)
        }

    /**
     * NotAuthorize is the only case that continues the flow. It carries the oauthSession and the
     * auth types allowed for it into startLogin. Every other case ends the login with the matching
     * NativeLoginError.
     */
    private suspend fun mapAuthorizeError(
        error: AuthorizationError,
        loginData: LoginData,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is AuthorizationError.NotAuthorize -> startLogin(
                oauthSession = error.oauthSession,
                methods = error.availableAuthTypes,
                loginData = loginData,
                markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
            )
            is AuthorizationError.Unauthenticated -> Either.Right(
                NativeLoginError.Unauthenticated(error.errorData)
            )
            is AuthorizationError.Validation -> Either.Right(
                NativeLoginError.Validation(error.errorData)
            )
            is AuthorizationError.ClientNotFound -> Either.Right(
                NativeLoginError.ClientNotFound(error.errorData)
            )
            is AuthorizationError.Common -> Either.Right(
                NativeLoginError.Common(error.errorData)
            )
            is AuthorizationError.NoInternet -> Either.Right(NativeLoginError.NoInternet)
            is AuthorizationError.Unknown -> Either.Right(
                NativeLoginError.Unknown(error.throwable)
            )
        }

    /**
     * Maps challenge-request failures one to one. Account-state errors such as AccountDeactivated
     * and AccountNotFound can only arise on this path, because only the challenge call sends the
     * user's identity.
     */
    private fun mapChallengeError(error: ChallengeError): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is ChallengeError.Common -> Either.Right(
                NativeLoginError.Common(error.errorData)
            )
            is ChallengeError.IdentityNotFound -> Either.Right(
                NativeLoginError.IdentityNotFound(error.errorData)
            )
            is ChallengeError.SessionNotFound -> Either.Right(
                NativeLoginError.SessionNotFound(error.errorData)
            )
            is ChallengeError.SessionExpired -> Either.Right(
                NativeLoginError.SessionExpired(error.errorData)
            )
            is ChallengeError.LoginMethodNotAvailable -> Either.Right(
                NativeLoginError.LoginMethodNotAvailable(error.errorData)
            )
            is ChallengeError.AlreadyAuthenticated -> Either.Right(
                NativeLoginError.AlreadyAuthenticated(error.errorData)
            )
            is ChallengeError.AccountDeactivated -> Either.Right(
                NativeLoginError.AccountDeactivated(error.errorData)
            )
            is ChallengeError.AccountNotFound -> Either.Right(
                NativeLoginError.AccountNotFound(error.errorData)
            )
            is ChallengeError.Unauthenticated -> Either.Right(
                NativeLoginError.Unauthenticated(error.errorData)
            )
            is ChallengeError.Validation -> Either.Right(
                NativeLoginError.Validation(error.errorData)
            )
            is ChallengeError.Unknown -> Either.Right(
                NativeLoginError.Unknown(error.throwable)
            )
            ChallengeError.NoInternet -> Either.Right(NativeLoginError.NoInternet)
        }

    /**
     * PkceChallengeError has a single Unknown case here, so any failure to build the challenge
     * ends login before any request is made.
     */
    private fun mapCodeChallengeError(error: PkceChallengeError): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is PkceChallengeError.Unknown -> Either.Right(
                NativeLoginError.Unknown(error.throwable)
            )
        }

    /**
     * Device-side verifier failures are wrapped in DeviceErrorData with PKCE_ERROR, and the
     * error's text becomes the description. This separates them from server errors, which keep
     * their own ErrorData.
     */
    private fun mapCodeVerifierError(error: PkceVerifierError): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is PkceVerifierError.NotGenerateVerifier ->
                Either.Right(
                    NativeLoginError.NotGenerateVerifier(
                        DeviceErrorData(
                            errorCode = DeviceErrorCode.PKCE_ERROR,
                            description = error.value
                        )
                    )
                )
            is PkceVerifierError.Unknown -> Either.Right(
                NativeLoginError.Unknown(error.throwable)
            )
        }

    /**
     * Maps failures from posting the signed solution. ChallengeNotSolved, for example, arrives
     * here as NativeLoginError.ChallengeNotSolved with the server's errorData unchanged.
     */
    private fun mapOauthCodeError(error: OauthCodeError): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is OauthCodeError.Common -> Either.Right(NativeLoginError.Common(error.errorData))
            is OauthCodeError.Validation -> Either.Right(NativeLoginError.Validation(error.errorData))
            is OauthCodeError.SessionNotFound -> Either.Right(NativeLoginError.SessionNotFound(error.errorData))
            is OauthCodeError.ChallengeNotSolved -> Either.Right(NativeLoginError.ChallengeNotSolved(error.errorData))
            is OauthCodeError.AlreadyAuthenticated -> Either.Right(NativeLoginError.AlreadyAuthenticated(error.errorData))
            is OauthCodeError.LoginMethodNotAvailable -> Either.Right(NativeLoginError.LoginMethodNotAvailable(error.errorData))
            is OauthCodeError.Unauthenticated -> Either.Right(NativeLoginError.Unauthenticated(error.errorData))
            is OauthCodeError.Unknown -> Either.Right(NativeLoginError.Unknown(error.throwable))
            OauthCodeError.NoInternet -> Either.Right(NativeLoginError.NoInternet)
        }

    /**
     * Signing and key-storage failures become DeviceErrorData with SIGNING_ERROR or
     * SOLUTION_KEY_ERROR respectively, carrying the provider's message as the description. Unknown
     * keeps its throwable.
     */
    private fun mapSolutionProviderError(error: SolutionError): Either<NativeLogin, NativeLoginError> =
        when (error) {
            is SolutionError.Signature -> Either.Right(
                NativeLoginError.Signature(
                    DeviceErrorData(
                        errorCode = DeviceErrorCode.SIGNING_ERROR,
                        description = error.value
                    )
                )
            )
            is SolutionError.KeyStorage -> Either.Right(
                NativeLoginError.KeyStorage(
                    DeviceErrorData(
                        errorCode = DeviceErrorCode.SOLUTION_KEY_ERROR,
                        description = error.value
                    )
                )
            )
            is SolutionError.Unknown -> Either.Right(
                NativeLoginError.Unknown(error.throwable)
            )
        }

    /**
     * On success the returned code enters the same getCodeVerifier path that an already-authorized
     * session uses, so both flows end in an identical token exchange.
     */
    private suspend fun postSolution(
        loginToken: String,
        signedChallenge: String,
        loginData: LoginData,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        when (val result = oauthCodeRepo.postSolution(
            loginToken = loginToken,
            solution = signedChallenge
        )) {
            is Either.Left -> getCodeVerifier(
                authCode = result.value.code,
                clientId = loginData.clientId,
                markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
            )
            is Either.Right -> mapOauthCodeError(result.value)
        }

    /**
     * Stores the token as TokenData, replacing whatever the repository held for the current
     * account. expiresIn is passed straight into expireDate without conversion.
     */
    private fun saveToken(token: Token) {
        currentAccountCredentialRepo.saveTokenData(
            tokenData = TokenData(
                accessToken = token.accessToken,
                tokenType = token.tokenType,
                expireDate = token.expiresIn
            ),
        )
    }

    /**
     * Continues only when the server lists AuthByApp.Native among the allowed methods. For
     * example, a list holding only other auth types, or an empty list, ends login without
     * requesting a challenge.
     */
    private suspend fun startLogin(
        oauthSession: String,
        methods: List<AuthType>,
        loginData: LoginData,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> =
        if (!methods.contains(AuthByApp.Native)) {
            // No server errorData exists for this case, so ErrorData.DEFAULT_UNKNOWN fills the
            // payload.
            Either.Right(
                NativeLoginError.LoginMethodNotAvailable(ErrorData.DEFAULT_UNKNOWN)
            )
        } else {
            // The challenge is requested for the oauthSession from the NotAuthorize response and
            // the identity given to login. Its loginToken must be passed along to postSolution
            // with the signature.
            when (val result = challengeRepo.getChallenge(
                oauthSession = oauthSession,
                identity = loginData.identity
            )) {
                is Either.Left -> createSolution(
                    loginToken = result.value.loginToken,
                    challenge = result.value.challenge,
                    loginData = loginData,
                    markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
                )
                is Either.Right -> mapChallengeError(result.value)
            }
        }

    /**
     * PKCE challenge -> authorize; if not yet authorized, solve the server challenge
     * with the device key, then exchange the code for a token and load user info.
     */
    override suspend fun login(
        clientId: String,
        identity: String,
        markAsTemporaryForSelectOtherAccount: Boolean
    ): Either<NativeLogin, NativeLoginError> {
        // LoginData bundles clientId and identity so the later steps can pass them along as one
        // value.
        val loginData = LoginData(clientId, identity)
        // The challenge must exist before authorize is called, since the server binds it to the
        // code it issues. A failure here is mapped by mapCodeChallengeError and the chain never
        // starts.
        return when (val result = pkceDataProvider.getCodeChallenge()) {
            is Either.Left -> authorize(
                codeChallenge = result.value.value,
                loginData = loginData,
                markAsTemporaryForSelectOtherAccount = markAsTemporaryForSelectOtherAccount
            )
            is Either.Right -> mapCodeChallengeError(result.value)
        }
    }

    /**
     * Plain carrier of login inputs. clientId is used in authorize and getToken, and identity only
     * in the challenge request.
     */
    data class LoginData(val clientId: String, val identity: String)

    private companion object {
        /**
         * Requests an authorization code, which getToken later redeems.
         */
        private const val RESPONSE_CODE = "code"
        /**
         * Tells the server the challenge is the PKCE S256 transform of the verifier, so the
         * verifier later sent in getToken must be the one that challenge was derived from.
         */
        private const val CODE_CHALLENGE_METHOD = "S256"
    }
}

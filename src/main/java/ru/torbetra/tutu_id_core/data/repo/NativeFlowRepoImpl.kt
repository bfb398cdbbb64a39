/*
 * Implements the native-app login by making one TutuIdApi call per step and passing each raw
 * response through NativeFlowMapper, or through CommonFlowMapper for the reference login. Each
 * method builds its URL from baseUrlProvider.baseUrl when it is called, so a changed base URL
 * applies only to later calls, and the base URL must end with a slash. The class keeps no state
 * between steps: the caller passes in values such as the client id, oauth session, identity, login
 * token and code. A failed request or a throwing mapper reaches subscribers as an error of the
 * returned Single.
 */
package ru.torbetra.tutu_id_core.data.repo

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.local.ClientIdRequest
import ru.torbetra.tutu_id_core.data.api.request.local.IdentityRequest
import ru.torbetra.tutu_id_core.data.api.request.local.LoginStartRequest
import ru.torbetra.tutu_id_core.data.api.request.local.SolutionRequest
import ru.torbetra.tutu_id_core.data.api.request.local.TokenRequest
import ru.torbetra.tutu_id_core.data.api.request.reference.LoginTutuReferenceRequest
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.mapper.CommonFlowMapper
import ru.torbetra.tutu_id_core.data.mapper.NativeFlowMapper
import ru.torbetra.tutu_id_core.data.model.AccessToken
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.repo.NativeFlowRepo

internal class NativeFlowRepoImpl(
    private val tutuIdApi: TutuIdApi,
    private val nativeFlowMapper: NativeFlowMapper,
    private val commonFlowMapper: CommonFlowMapper,
    private val baseUrlProvider: BaseUrlProvider,
    private val appType: AppType
) : NativeFlowRepo {

    /**
     * The request body carries the secret, the root flag, appType's name, the fixed platform and
     * an optional previous client id, which may be null; deviceModel goes to the API as a separate
     * argument.
     */
    override fun getClientId(
        clientSecret: String,
        isRooted: Boolean,
        deviceModel: String,
        previousClientId: String?
    ): Single<ClientId> =
        tutuIdApi.getClientId(
            deviceModel,
            ClientIdRequest(
                secret = clientSecret,
                isRooted = isRooted,
                appType = appType.name,
                platform = DEVICE_OS,
                previousClientId = previousClientId
            ),
            "${baseUrlProvider.baseUrl}oauth/clients/native_apps"
        )
            .map {
                nativeFlowMapper.responseToClientId(it)
            }

    override fun getIdentity(
        clientId: String
    ): Single<Identity> =
        tutuIdApi.getIdentity(
            IdentityRequest(clientId),
            "${baseUrlProvider.baseUrl}login/native_apps/identities"
        )
            .map {
                nativeFlowMapper.responseToIdentity(it)
            }

    /**
     * Passes the response type, the client id and the optional PKCE challenge and method straight
     * through, and the mapper builds the Authorization.
     */
    override fun authorize(
        responseType: String,
        clientId: String,
        codeChallenge: String?,
        codeChallengeMethod: String?
    ): Single<Authorization> =
        tutuIdApi.authorize(
            "${baseUrlProvider.baseUrl}oauth/authorize",
            responseType,
            clientId,
            codeChallenge,
            codeChallengeMethod
        )
            .map {
                nativeFlowMapper.responseToAuthorization(it)
            }


    /**
     * The oauth session and identity become the two positional fields of LoginStartRequest, and
     * the reply is mapped to a Challenge.
     */
    override fun getChallenge(oauthSession: String, identity: String): Single<Challenge> =
        tutuIdApi.loginStart(
            LoginStartRequest(
                oauthSession,
                identity
            ),
            "${baseUrlProvider.baseUrl}login/native_apps/start"
        )
            .map {
                nativeFlowMapper.responseToChallenge(it)
            }

    override fun postSolution(loginToken: String, solution: String): Single<OauthCodeResult> =
        tutuIdApi.postSolution(
            SolutionRequest(
                loginToken,
                solution
            ),
            "${baseUrlProvider.baseUrl}login/native_apps/challenge/solution"
        )
            .map {
                nativeFlowMapper.responseToOauthCode(it)
            }

    /**
     * Exchanges a code using the authorization_code grant; under PKCE, codeVerifier must be the
     * value whose challenge went to authorize, and redirectUri must match the one the code was
     * issued for.
     */
    override fun getToken(
        code: String,
        redirectUri: String,
        clientId: String,
        codeVerifier: String
    ): Single<AccessToken> =
        tutuIdApi.getToken(
            TokenRequest(
                grantType = "authorization_code",
                code = code,
                redirectUri = redirectUri,
                clientId = clientId,
                codeVerifier = codeVerifier
            ),
            "${baseUrlProvider.baseUrl}oauth/token"
        )
            .map {
                nativeFlowMapper.responseToAccessToken(it)
            }

    /**
     * Logs in with a reference token instead of a challenge, and maps the reply into the same
     * Login type that the social logins return.
     */
    override fun getTokenByReference(
        referenceToken: String,
        clientId: String,
        redirectUri: String?
    ): Single<Login> =
        tutuIdApi.loginByTutuReference(
            LoginTutuReferenceRequest(
                referenceToken = referenceToken,
                clientId = clientId,
                redirectUri = redirectUri
            ),
            "${baseUrlProvider.baseUrl}login/tutu_reference"
        )
            .map {
                commonFlowMapper.responseToLogin(it)
            }

    private companion object {
        /**
         * Only getClientId uses this, as the platform field of the registration body.
         */
        const val DEVICE_OS = "android"
    }
}

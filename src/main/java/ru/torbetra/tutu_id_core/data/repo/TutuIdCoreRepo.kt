/*
 * Declares the ID core's remote calls as RxJava Singles, each of which emits one model value or an
 * error. Every method takes baseUrl as an argument, so the caller chooses the host on each call.
 */
package ru.torbetra.tutu_id_core.data.repo

import io.reactivex.Single
import ru.torbetra.tutu_id_core.data.api.request.SocialLoginVkTokenRequest
import ru.torbetra.tutu_id_core.data.model.AccessToken
import ru.torbetra.tutu_id_core.data.model.Authorization
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.data.model.SocialLogin

interface TutuIdCoreRepo {
    /**
     * Takes the rooted flag and model string alongside the secret when getting a client ID.
     */
    fun getClientId(clientSecret: String, rooted: Boolean, model: String, baseUrl: String): Single<ClientId>
    fun getIdentity(clientId: String, baseUrl: String): Single<Identity>
    fun getChallenge(oauthSession: String, identity: String, baseUrl: String): Single<Challenge>
    fun postSolution(loginToken: String, solution: String, baseUrl: String): Single<OauthCodeResult>
    fun getToken(code: String, redirectUri: String, clientId: String, codeVerifier: String, baseUrl: String): Single<AccessToken>
    fun authorize(responseType: String, clientId: String, codeChallenge: String, codeChallengeMethod: String, baseUrl: String): Single<Authorization>
    /**
     * Logout takes only baseUrl, with no token or client argument.
     */
    fun logout(baseUrl: String): Single<Logout>
    fun socialLoginFacebook(accessToken: String, clientId: String, baseUrl: String): Single<SocialLogin>
    fun socialLoginGoogle(authorizationCode: String, clientId: String, baseUrl: String): Single<SocialLogin>
    /**
     * The Facebook and Google variants take separate strings; VK takes a single request object.
     */
    fun socialLoginVk(request: SocialLoginVkTokenRequest, baseUrl: String): Single<SocialLogin>
}

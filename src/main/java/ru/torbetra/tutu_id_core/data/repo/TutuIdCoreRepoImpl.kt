/*
 * Runs each step of a token-based login over the network. Each method builds a request object from
 * its arguments, joins a fixed relative path onto the caller's baseUrl, passes both to TutuIdApi
 * and maps the REST response into a model through TutuIdCoreMapper. The class keeps no state
 * beyond these two collaborators, so no call depends on an earlier one here. Paths are appended by
 * plain concatenation, so baseUrl must end with a slash: a base of "x/" gives "x/oauth/token",
 * while "x" gives "xoauth/token". An exception thrown by a mapper function reaches subscribers as
 * the Single's error.
 */
package ru.torbetra.tutu_id_core.data.repo

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.request.ClientIdRequest
import ru.torbetra.tutu_id_core.data.api.request.IdentityRequest
import ru.torbetra.tutu_id_core.data.api.request.LoginStartRequest
import ru.torbetra.tutu_id_core.data.api.request.SocialLoginFbTokenRequest
import ru.torbetra.tutu_id_core.data.api.request.SocialLoginGoogleTokenRequest
import ru.torbetra.tutu_id_core.data.api.request.SocialLoginVkTokenRequest
import ru.torbetra.tutu_id_core.data.api.request.SolutionRequest
import ru.torbetra.tutu_id_core.data.api.request.TokenRequest
import ru.torbetra.tutu_id_core.data.mapper.TutuIdCoreMapper
import ru.torbetra.tutu_id_core.data.model.AccessToken
import ru.torbetra.tutu_id_core.data.model.Authorization
import ru.torbetra.tutu_id_core.data.model.Challenge
import ru.torbetra.tutu_id_core.data.model.ClientId
import ru.torbetra.tutu_id_core.data.model.Identity
import ru.torbetra.tutu_id_core.data.model.Logout
import ru.torbetra.tutu_id_core.data.model.OauthCodeResult
import ru.torbetra.tutu_id_core.data.model.SocialLogin

class TutuIdCoreRepoImpl(
    private val api: TutuIdApi,
    private val mapper: TutuIdCoreMapper
) : TutuIdCoreRepo {
    override fun getClientId(
        clientSecret: String,
        rooted: Boolean,
        model: String,
        baseUrl: String
    ): Single<ClientId> {
        // The device model is passed to the API as its own argument, separate from the body that
        // carries the client secret and the rooted flag.
        return api.getClientId(model, ClientIdRequest(clientSecret, rooted), baseUrl + "oauth/clients/native_apps").map(mapper::restToClientId)
    }

    override fun getIdentity(clientId: String, baseUrl: String): Single<Identity> {
        return api.getIdentity(IdentityRequest(clientId), baseUrl + "login/native_apps/identities").map(mapper::restToIdentity)
    }

    override fun authorize(
        responseType: String,
        clientId: String,
        codeChallenge: String,
        codeChallengeMethod: String,
        baseUrl: String
    ): Single<Authorization> {
        // codeChallenge and codeChallengeMethod are passed through unchanged.
        return api.authorize(baseUrl + "oauth/authorize", responseType, clientId, codeChallenge, codeChallengeMethod).map(mapper::restToAuthorization)
    }

    override fun getChallenge(oauthSession: String, identity: String, baseUrl: String): Single<Challenge> {
        return api.loginStart(LoginStartRequest(oauthSession, identity), baseUrl + "login/native_apps/start").map(mapper::restToChallenge)
    }

    override fun postSolution(loginToken: String, solution: String, baseUrl: String): Single<OauthCodeResult> {
        return api.postSolution(SolutionRequest(loginToken, solution), baseUrl + "login/native_apps/challenge/solution").map(mapper::restToOauthCode)
    }

    override fun getToken(code: String, redirectUri: String, clientId: String, codeVerifier: String, baseUrl: String): Single<AccessToken> {
        // The grant type is fixed to authorization_code. codeVerifier must be the PKCE verifier
        // whose derived value was sent as codeChallenge to authorize, so that the two sides of the
        // exchange match.
        return api.getToken(TokenRequest("authorization_code", code, redirectUri, clientId, codeVerifier), baseUrl + "oauth/token").map(mapper::restToAccessToken)
    }

    override fun logout(baseUrl: String): Single<Logout> {
        // Logout sends no request body and uses only the base URL to build its path.
        return api.logout(baseUrl + "logout").map(mapper::restToLogout)
    }

    override fun socialLoginFacebook(accessToken: String, clientId: String, baseUrl: String): Single<SocialLogin> {
        return api.socialLoginFacebook(SocialLoginFbTokenRequest(accessToken, clientId), baseUrl + "login/social/fb/token").map(mapper::restToSocialLogin)
    }

    override fun socialLoginGoogle(authorizationCode: String, clientId: String, baseUrl: String): Single<SocialLogin> {
        return api.socialLoginGoogle(SocialLoginGoogleTokenRequest(authorizationCode, clientId), baseUrl + "login/social/google/token").map(mapper::restToSocialLogin)
    }

    /**
     * Unlike the Facebook and Google variants, the VK request arrives already built and is
     * forwarded unchanged. All three social logins share one mapper function and result type.
     */
    override fun socialLoginVk(request: SocialLoginVkTokenRequest, baseUrl: String): Single<SocialLogin> {
        return api.socialLoginVk(request, baseUrl + "login/social/vk_signed/token").map(mapper::restToSocialLogin)
    }
}

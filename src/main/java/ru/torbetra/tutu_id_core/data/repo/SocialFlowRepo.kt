/*
 * Contract for logging in through external social providers: each method turns provider
 * credentials plus a client id into a Login, except the first, which takes a prepared request
 * object.
 */
package ru.torbetra.tutu_id_core.data.repo

import io.reactivex.Single

import ru.torbetra.tutu_id_core.data.api.request.social.SocialLoginVkTokenRequest
import ru.torbetra.tutu_id_core.domain.model.Login

internal interface SocialFlowRepo {

    fun socialLoginVk(request: SocialLoginVkTokenRequest): Single<Login>

    fun socialLoginOk(accessToken: String, authorizationCode: String, clientId: String): Single<Login>

    fun socialLoginFacebook(
        accessToken: String,
        clientId: String
    ): Single<Login>

    fun socialLoginGoogle(
        authorizationCode: String,
        clientId: String
    ): Single<Login>

}

/*
 * Social sign-in contract in which each method trades a provider credential plus the client id for
 * one SocialLoginResult. The OK variant takes either an access token or an authorization code, and
 * both default to null.
 */
package ru.torbetra.tutu_id_core.domain

import io.reactivex.Single
import ru.torbetra.tutu_id_core.domain.model.SocialLoginResult
import ru.torbetra.tutu_id_core.domain.model.VkLoginData

interface SocialLoginInteractor {
    fun loginWithGoogle(authorizationCode: String, clientId: String): Single<SocialLoginResult>
    fun loginWithFacebook(accessToken: String, clientId: String): Single<SocialLoginResult>
    fun loginWithOk(accessToken: String? = null, authorizationCode: String? = null, clientId: String):
            Single<SocialLoginResult>
    fun loginWithVk(vkLoginData: VkLoginData, clientId: String): Single<SocialLoginResult>
}

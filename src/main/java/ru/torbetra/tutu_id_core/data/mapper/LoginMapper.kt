/*
 * Converts the two login API responses into the domain Login. Both methods read response.success
 * and share private helpers for the access token and the OAuth code. The two results therefore
 * differ only in addPhoneFlow.
 */
package ru.torbetra.tutu_id_core.data.mapper

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.AccessTokenResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginWithAddPhoneFlowResponse
import ru.torbetra.tutu_id_core.data.api.response.local.OauthCodeResponse
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginAccessToken
import ru.torbetra.tutu_id_core.domain.model.LoginAddPhoneFlow
import ru.torbetra.tutu_id_core.domain.model.LoginOauthCode

/**
 * Scoped as a singleton, and it holds no state.
 */
@Singleton
internal class LoginMapper @Inject constructor() {

    private fun mapAccessToken(response: AccessTokenResponse): LoginAccessToken = LoginAccessToken(
        token = response.token,
        expiresIn = response.expiresIn,
        domain = response.domain
    )

    private fun mapOauthCode(response: OauthCodeResponse): LoginOauthCode = LoginOauthCode(
        code = response.code,
        state = response.state
    )

    /**
     * Passes no addPhoneFlow, so Login's default for that parameter applies.
     */
    fun map(response: LoginResponse): Login = Login(
        accessToken = mapAccessToken(response.success.accessToken),
        oauthCode = mapOauthCode(response.success.oauthCode)
    )

    /**
     * addPhoneFlow is null when the response has no add-phone section, or when that section has no
     * phone. Otherwise the phone is wrapped in a LoginAddPhoneFlow.
     */
    fun map(response: LoginWithAddPhoneFlowResponse): Login = Login(
        accessToken = mapAccessToken(response.success.accessToken),
        oauthCode = mapOauthCode(response.success.oauthCode),
        addPhoneFlow = response.success.addPhoneFlow?.phone?.let { LoginAddPhoneFlow(it) }
    )
}

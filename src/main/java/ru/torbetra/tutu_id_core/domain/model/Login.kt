/*
 * Login outcome: access token, OAuth code and an optional add-phone step, which defaults to null.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Login(
    val accessToken: LoginAccessToken,
    val oauthCode: LoginOauthCode,
    val addPhoneFlow: LoginAddPhoneFlow? = null
)

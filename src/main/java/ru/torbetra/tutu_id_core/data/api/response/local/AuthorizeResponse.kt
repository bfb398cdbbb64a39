/*
 * Gson maps an authorize reply whose fields are all nullable: an OAuth code under "code", a login
 * form under "login", and an "error".
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

import ru.torbetra.tutu_id_core.data.api.response.ResponseError

internal data class AuthorizeResponse(
    @SerializedName("code") val authCode: OauthCodeResponse?,
    @SerializedName("login") val loginFormResponse: LoginFormResponse? = null,
    @SerializedName("error") val error: ResponseError? = null
)

/*
 * Holds an authorize reply parsed by Gson: JSON "code" maps to authCode, alongside optional
 * "login" and "error" objects.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

internal data class AuthorizeResponse(
    @SerializedName("code")
    val authCode: OauthCodeResponse?,
    @SerializedName("login")
    val loginResponse: LoginResponse? = null,
    @SerializedName("error")
    val error: ResponseError? = null,
)

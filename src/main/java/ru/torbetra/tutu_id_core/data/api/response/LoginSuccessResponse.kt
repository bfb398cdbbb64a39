/*
 * Gson model of a successful login, nesting an AccessTokenResponse and an OauthCodeResponse from
 * the local package.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.tutu_id_core.data.api.response.local.OauthCodeResponse

data class LoginSuccessResponse(
    @SerializedName("accessToken") val accessToken: AccessTokenResponse,
    @SerializedName("oauthCode") val oauthCode: OauthCodeResponse
)

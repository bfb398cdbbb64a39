/*
 * Gson maps the JSON "code" object into the OauthCodeResponse held here.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class AuthorizationResponse(
    @SerializedName("code")
    val authCode: OauthCodeResponse
)

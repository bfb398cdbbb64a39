/*
 * Holds a successful social login payload, bundling the access token from "accessToken" with the
 * OAuth code from "oauthCode".
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class SocialLoginSuccessResponse(
    @SerializedName("accessToken")
    val accessToken: SocialAccessTokenResponse,
    @SerializedName("oauthCode")
    val oauthCode: OauthCodeResponse,
)

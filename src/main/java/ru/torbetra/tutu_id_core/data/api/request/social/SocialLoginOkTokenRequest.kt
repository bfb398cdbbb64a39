/*
 * Gson JSON body pairing a client id with an access token and authorization code, both nullable;
 * nothing here requires either one.
 */
package ru.torbetra.tutu_id_core.data.api.request.social

import com.google.gson.annotations.SerializedName

internal data class SocialLoginOkTokenRequest(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("authorizationCode") val authorizationCode: String?,
    @SerializedName("clientId") val clientId: String
)

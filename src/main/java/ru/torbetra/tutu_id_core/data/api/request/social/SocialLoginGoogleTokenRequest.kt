/*
 * Gson JSON body that pairs a Google authorization code with the client id.
 */
package ru.torbetra.tutu_id_core.data.api.request.social

import com.google.gson.annotations.SerializedName

internal data class SocialLoginGoogleTokenRequest(
    @SerializedName("authorizationCode") val authorizationCode: String,
    @SerializedName("clientId") val clientId: String
)
